package unnamed;

/**
 * Key of a typed attribute, known by its name.
 */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

}
