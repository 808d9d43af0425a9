package unnamed;

/**
 * A compiled statement's bind calls under their short names: Q binds a long, o a string, m0 a
 * null. SqlStatement supplies them from its full-named binds.
 */
public interface BindableStatement {
    void Q(int index, long value);

    void o(int index, String value);

    void m0(int index);
}
