package unnamed;

/**
 * A value kept with the kind it was made for (AutofillHolder, ProviderFactory), or, through of(),
 * the names a JSON reader matches, in order (FontAttributes: a font's attribute names).
 */
public final class PatternHolder {
    public final Object value;
    public final int kind;
    public String[] names;

    public PatternHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public static PatternHolder of(String... names) {
        PatternHolder holder = new PatternHolder(null, 0);
        holder.names = names.clone();
        return holder;
    }
}
