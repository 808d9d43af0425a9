/*
 * The two layout direction values, Ltr and Rtl, that measure scopes report and padding resolution
 * consumes.
 */
package unnamed;

public enum LayoutDirection3 {
   Ltr,
   Rtl;

   private LayoutDirection3() {
   }
}
