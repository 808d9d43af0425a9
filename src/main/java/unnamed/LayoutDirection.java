/*
 * Two layout directions, Ltr and Rtl, in declaration order.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
