package unnamed;

/**
 * The fresh value AppUtils' ObjectProvider side makes on each get(); nothing reads a member of it.
 */
public final class DefaultBox {
}
