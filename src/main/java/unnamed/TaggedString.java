package unnamed;

public final class TaggedString extends StringWrapper {
    /**
     * Adds nothing; the string is handed unchanged to the StringWrapper constructor.
     */
    public TaggedString(String str) {
        super(str);
    }
}
