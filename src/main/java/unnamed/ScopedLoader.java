/*
 * A loader that adds nothing to LoaderBase and passes its source straight through.
 */
package unnamed;

public final class ScopedLoader extends LoaderBase {
   public ScopedLoader(LoaderSource source) {
      super(source);
   }
}
