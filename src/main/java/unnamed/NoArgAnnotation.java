/*
 * Implements the MethodAnnotation annotation type with no members, through one shared INSTANCE.
 */
package unnamed;

public final class NoArgAnnotation implements unnamed.MethodAnnotation {
   public static final unnamed.NoArgAnnotation INSTANCE;

   @Override
   public final boolean equals(Object other) {
      // Equal to every MethodAnnotation, which is consistent with the constant hash code 0.
      return other instanceof MethodAnnotation;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   static {
      NoArgAnnotation instance = new NoArgAnnotation();
      INSTANCE = instance;
   }

   @Override
   public final String toString() {
      return "@" + MethodAnnotation.class.getName() + "()";
   }

   @Override
   public final Class annotationType() {
      return MethodAnnotation.class;
   }
}
