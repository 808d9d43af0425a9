package unnamed;

public abstract class ParserOptions {

    /**
     * Holds the field names nm, r and hd, in that order.
     */
    public static final fa0 keys = fa0.I("nm", "r", "hd");
}
