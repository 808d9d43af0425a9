/*
 * Serializer for values of a polymorphic base class. It reports the base class and builds its
 * descriptor lazily on first request, using a ClickActionHandler that holds this serializer.
 * Because the Lazy uses PUBLICATION mode, concurrent first calls may each compute a descriptor,
 * but every caller sees the one value that was published.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {

   public final KClass baseClass;
   public final Object descriptorLazy;

   public PolymorphicSerializer(KClass baseClass) {
      super();
      // A null base class is rejected before any field is set.
      Intrinsics.checkParameterIsNotNull(baseClass, "baseClass");
      this.baseClass = baseClass;
      this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ClickActionHandler(this, 14));
   }

   @Override
   public final KClass getBaseClass() {
      return this.baseClass;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)((Lazy)this.descriptorLazy).getValue();
   }

   @Override
   public final String toString() {
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
   }
}
