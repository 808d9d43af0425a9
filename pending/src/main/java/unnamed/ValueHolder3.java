package unnamed;

public final class ValueHolder3 {
    public final kU0 type;
    public final int flags;
    public Object value;

    public ValueHolder3(kU0 type, int flags, Object value) {
        this.type = type;
        this.flags = flags;
        this.value = value;
    }
}
