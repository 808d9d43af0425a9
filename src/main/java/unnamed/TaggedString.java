package unnamed;

public final class TaggedString extends ec0 {
    /**
     * Adds nothing; the string is handed unchanged to the ec0 constructor.
     */
    public TaggedString(String str) {
        super(str);
    }
}
