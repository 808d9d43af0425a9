package unnamed;

/** Two values held together (CollectionFlowMapper reads the JSON format as its secondary). */
public final class ObjectHolder {
    public Object primary;
    public Object secondary;
    public Object value;

    public ObjectHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
