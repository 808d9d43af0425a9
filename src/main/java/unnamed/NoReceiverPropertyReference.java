package unnamed;

import kotlin.jvm.internal.CallableReference;

public class NoReceiverPropertyReference extends ReflectivePropertyBase {
   /**
    * Always passes NO_RECEIVER, so this reference is not bound to any instance.
    */
   public NoReceiverPropertyReference(Class ownerType, String name, String signature, int flags) {
      super(CallableReference.NO_RECEIVER, ownerType, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      getGetter();
      // Reading through this reference is not supported; it always fails.
      throw null;
   }
}
