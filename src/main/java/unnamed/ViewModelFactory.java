/*
 * Chooses which view model to build from the kind fixed at construction: kind 0 builds
 * androidx.fragment.app.v with argument true, and every other kind builds a DefaultViewModel.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
   public final int kind;

   public ViewModelFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final ViewModelBase create(Class modelClass) {
      switch (this.kind) {
         case 0:
            return new androidx.fragment.app.v(true);
         default:
            return new DefaultViewModel();
      }
   }
}
