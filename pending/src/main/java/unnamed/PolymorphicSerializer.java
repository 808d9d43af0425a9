package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {

   public final ConfigurableSink baseClass;
   public final Object descriptorLazy;

   public PolymorphicSerializer(ConfigurableSink baseClass) {
      Intrinsics.checkParameterIsNotNull(baseClass, "baseClass");
      super();
      this.baseClass = baseClass;
      // The descriptor is built on first use. PUBLICATION mode allows concurrent first calls to
      // build it more than once, but all callers see one published value.
      this.descriptorLazy = ComposeUtilKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClickActionHandler(this, 14));
   }

   @Override
   public final ConfigurableSink getBaseClass() {
      return this.baseClass;
   }

   @Override
   public final KeyedSemantics getDescriptor() {
      return (KeyedSemantics)((SynchronizedLazyImpl)this.descriptorLazy).getValue();
   }

   @Override
   public final String toString() {
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
   }
}
