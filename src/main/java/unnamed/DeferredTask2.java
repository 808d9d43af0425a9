/*
 * No-argument task whose kind field selects one of three jobs; receiver, payload and index hold
 * that job's inputs. Kind 0 builds one class descriptor per element of a generated descriptor.
 * Kind 1 passes one title from a list to a callback. Any other kind launches a coroutine that
 * scrolls a pager to the index. The three-argument constructor always sets kind 0, while the
 * four-argument constructor takes the kind as given.
 */
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeferredTask2 implements Function0 {

   public final int kind;
   public final int index;
   public final Object receiver;
   public final Object payload;

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         String name = (String)this.receiver;
         PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.payload;
         Intrinsics.checkParameterIsNotNull(descriptor, "this$0");
         int count = this.index;
         // Here index serves as the element count. An index of 3 yields three descriptors for
         // elements 0, 1 and 2, and an index of 0 yields an empty array.
         SerialDescriptor[] descriptors = new SerialDescriptor[count];

         for(int i = 0; i < count; ++i) {
            // Each descriptor name joins the given name and the element name with a dot; for
            // example, Outer and inner give Outer.inner. Each descriptor has no elements of its
            // own.
            descriptors[i] = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(name + "." + descriptor.getElementName(i), new SerialDescriptor[0], builder -> Unit.INSTANCE);
         }

         return descriptors;
      }
      case 1: {
         kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.receiver;
         List titles = (List)this.payload;
         Intrinsics.checkParameterIsNotNull(titles, "$titles");
         // An index outside the list makes get throw before the callback runs.
         callback.invoke(titles.get(this.index));
         return Unit.INSTANCE;
      }
      default: {
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.receiver;
         PagerStateHolder pagerState = (PagerStateHolder)this.payload;
         Intrinsics.checkParameterIsNotNull(pagerState, "$pagerState");
         CoroutineLauncher.launch(scope, null, null, new PagerScrollLambda(pagerState, this.index, null), 3);
         return Unit.INSTANCE;
      }
      }
   }

   public DeferredTask2(int index, String name, PluginGeneratedSerialDescriptor descriptor) {
      this.kind = 0;
      this.index = index;
      this.receiver = name;
      this.payload = descriptor;
   }

   /**
    * The argument order differs from the field order: callers pass the receiver first and the
    * index second.
    */
   public DeferredTask2(Object receiver, int index, int kind, Object payload) {
      this.kind = kind;
      this.receiver = receiver;
      this.payload = payload;
      this.index = index;
   }
}
