/*
 * Holds many unrelated one-argument callbacks in one Function1, with a shared static instance for
 * each index from 0 to 29, and invoke switches on the index. The cases cover semantics setters,
 * no-op placement and element blocks, posting a callback to a handler, an animation transition
 * spec, a serial descriptor, conversion between Firestore values and platform values, disposal,
 * and a choice between leanback and non-leanback features. Most cases return Unit. Others return
 * true, a long, the converted value or a spec, and cases 12 and 13 leave the switch and return the
 * input unchanged.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.Timestamp;

import dev.gitlive.firebase.firestore.FieldValue$Companion;

public final class MultiCaseFunction extends Lambda implements Function1 {
   /**
    * Each constant fixes arity 1 and one index. These instances hold no mutable state, so callers
    * can share them.
    */
   public static final MultiCaseFunction FUNCTION_0 = new MultiCaseFunction(1, 0);
   public static final MultiCaseFunction FUNCTION_1 = new MultiCaseFunction(1, 1);
   public static final MultiCaseFunction FUNCTION_2 = new MultiCaseFunction(1, 2);
   public static final MultiCaseFunction FUNCTION_3 = new MultiCaseFunction(1, 3);
   public static final MultiCaseFunction FUNCTION_4 = new MultiCaseFunction(1, 4);
   public static final MultiCaseFunction FUNCTION_5 = new MultiCaseFunction(1, 5);
   public static final MultiCaseFunction FUNCTION_6 = new MultiCaseFunction(1, 6);
   public static final MultiCaseFunction FUNCTION_7 = new MultiCaseFunction(1, 7);
   public static final MultiCaseFunction FUNCTION_8 = new MultiCaseFunction(1, 8);
   public static final MultiCaseFunction FUNCTION_9 = new MultiCaseFunction(1, 9);
   public static final MultiCaseFunction FUNCTION_10 = new MultiCaseFunction(1, 10);
   public static final MultiCaseFunction FUNCTION_11 = new MultiCaseFunction(1, 11);
   public static final MultiCaseFunction FUNCTION_12 = new MultiCaseFunction(1, 12);
   public static final MultiCaseFunction FUNCTION_13 = new MultiCaseFunction(1, 13);
   public static final MultiCaseFunction FUNCTION_14 = new MultiCaseFunction(1, 14);
   public static final MultiCaseFunction FUNCTION_15 = new MultiCaseFunction(1, 15);
   public static final MultiCaseFunction FUNCTION_16 = new MultiCaseFunction(1, 16);
   public static final MultiCaseFunction FUNCTION_17 = new MultiCaseFunction(1, 17);
   public static final MultiCaseFunction FUNCTION_18 = new MultiCaseFunction(1, 18);
   public static final MultiCaseFunction FUNCTION_19 = new MultiCaseFunction(1, 19);
   public static final MultiCaseFunction FUNCTION_20 = new MultiCaseFunction(1, 20);
   public static final MultiCaseFunction FUNCTION_21 = new MultiCaseFunction(1, 21);
   public static final MultiCaseFunction FUNCTION_22 = new MultiCaseFunction(1, 22);
   public static final MultiCaseFunction FUNCTION_23 = new MultiCaseFunction(1, 23);
   public static final MultiCaseFunction FUNCTION_24 = new MultiCaseFunction(1, 24);
   public static final MultiCaseFunction FUNCTION_25 = new MultiCaseFunction(1, 25);
   public static final MultiCaseFunction FUNCTION_26 = new MultiCaseFunction(1, 26);
   public static final MultiCaseFunction FUNCTION_27 = new MultiCaseFunction(1, 27);
   public static final MultiCaseFunction FUNCTION_28 = new MultiCaseFunction(1, 28);
   public static final MultiCaseFunction FUNCTION_29 = new MultiCaseFunction(1, 29);
   /**
    * Chooses the branch taken in invoke; FUNCTION_n carries index n.
    */
   public final int index;

   public MultiCaseFunction(int arity, int index) {
      super(arity);
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      Unit unit = Unit.INSTANCE;
      switch (this.index) {
         case 0: {
            Scope scope = (Scope)input;
            // Ignores the scope and always answers true.
            return true;
         }
         case 1: {
            SemanticsBuilder builder = (SemanticsBuilder)input;
            SemanticsKey[] keys = SemanticsActions.keys;
            // Marks the builder by writing Unit under the role property.
            builder.set(SemanticsProperties.ROLE, unit);
            return unit;
         }
         // Cases 2 and 3 only cast and unbox, so a non-Number input fails with ClassCastException;
         // any Number yields Unit.
         case 2:
            ((Number)input).longValue();
            return unit;
         case 3:
            ((Number)input).longValue();
            return unit;
         case 4: {
            // The placement cases here and below only cast the scope and place nothing.
            PlacementScope scope = (PlacementScope)input;
            return unit;
         }
         case 5: {
            SemanticsBuilder builder = (SemanticsBuilder)input;
            SemanticsKey[] keys = SemanticsActions.keys;
            // Writes Unit under the content-description property of the builder.
            builder.set(SemanticsProperties.CONTENT_DESCRIPTION, unit);
            return unit;
         }
         case 6: {
            PlacementScope scope = (PlacementScope)input;
            return unit;
         }
         case 7: {
            PostHost host = (PostHost)input;
            Handler handler = host.getHandler();
            Callbacks callbacks = host.callbacks;
            // Posts a new action built over the host's callbacks to the host's handler, so it runs
            // later on that handler's thread instead of inside this call.
            handler.post(new PostedAction(callbacks, 2));
            return unit;
         }
         case 8: {
            PlacementScope scope = (PlacementScope)input;
            return unit;
         }
         case 9: {
            SemanticsBuilder builder = (SemanticsBuilder)input;
            return unit;
         }
         case 10: {
            View view = (View)input;
            return unit;
         }
         case 11: {
            AnimationScope scope = (AnimationScope)input;
            // The enter spec joins two specs built from the same timed-spec arguments with plus,
            // one of them passed to the scaled spec with 0.92. The exit spec uses its own timed
            // spec, and the result bundles both with 0 and a config holding the size block.
            FloatAnimationSpec enterSpec = AnimationSpecs.GreaterInt(AnimationSpecBuilder.timedSpec(220, 90, null, 4), 2).plus(AnimationSpecs.scaledSpec(AnimationSpecBuilder.timedSpec(220, 90, null, 4), 0.92F, 4));
            ExitSpec exitSpec = AnimationSpecs.exitSpec(AnimationSpecBuilder.timedSpec(90, 0, null, 6), 2);
            Block sizeSpec = Block.SIZE_SPEC;
            AnimationConfig config = new AnimationConfig(true, sizeSpec);
            return new TransitionSpec(enterSpec, exitSpec, 0.0F, config);
         }
         // Cases 12 and 13 break out to the final return and hand back the input; case 13 first
         // enforces that it is a Boolean through the cast.
         case 12:
            break;
         case 13: {
            Boolean flag = (Boolean)input;
            input = flag;
            flag.booleanValue();
            break;
         }
         case 14: {
            Boolean flag = (Boolean)input;
            flag.booleanValue();
            // Returns the same Boolean it received; a non-Boolean input fails the cast.
            return flag;
         }
         case 15: {
            ContentScope scope = (ContentScope)input;
            // Cases 15 to 18 reject a null scope with Kotlin's null-parameter check and otherwise
            // do nothing.
            Intrinsics.checkParameterIsNotNull(scope, "$this$null");
            return unit;
         }
         case 16: {
            ContentScope scope = (ContentScope)input;
            Intrinsics.checkParameterIsNotNull(scope, "$this$null");
            return unit;
         }
         case 17: {
            ContentScope scope = (ContentScope)input;
            Intrinsics.checkParameterIsNotNull(scope, "$this$null");
            return unit;
         }
         case 18: {
            ContentScope scope = (ContentScope)input;
            Intrinsics.checkParameterIsNotNull(scope, "$this$null");
            return unit;
         }
         case 19: {
            ClassDescriptorBuilder descriptorBuilder = (ClassDescriptorBuilder)input;
            Intrinsics.checkParameterIsNotNull(descriptorBuilder, "$this$buildClassSerialDescriptor");
            EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Adds two optional elements, both with empty annotations: a string "format" and a
            // "type" described by the field-value serializer's descriptor.
            descriptorBuilder.element("format", StringSerializer.descriptor, annotations, true);
            descriptorBuilder.element("type", SerialFieldValue.Companion.serializer().getDescriptor(), annotations, true);
            return unit;
         }
         case 20: {
            PlacementScope scope = (PlacementScope)input;
            return unit;
         }
         case 21: {
            FirestoreValue firestoreValue = (FirestoreValue)input;
            Intrinsics.checkParameterIsNotNull(firestoreValue, "value");
            // NullValue maps to the field of the object the FieldValue companion returns, and a
            // TimestampValue unwraps to its Timestamp. Any other value throws
            // SerializationException with the value in the message.
            if (firestoreValue.equals(NullValue.INSTANCE)) {
               FieldValues.Companion.getClass();
               return FieldValue$Companion.a().a;
            } else if (firestoreValue instanceof TimestampValue) {
               return ((TimestampValue)firestoreValue).timestamp;
            } else {
               String message = "Cannot serialize " + firestoreValue;
               throw new SerializationException(message);
            }
         }
         case 22: {
            FirestoreValue result;
            // Inverse of case 21: a Timestamp is wrapped, the same companion field value becomes
            // NullValue, and any other input throws.
            if (input instanceof Timestamp) {
               Timestamp timestamp = (Timestamp)input;
               result = new TimestampValue(timestamp);
            } else {
               FieldValues.Companion.getClass();
               if (!Intrinsics.areEqual(input, FieldValue$Companion.a().a)) {
                  String message = ErrorUtil.describe(input, "Cannot deserialize ");
                  throw new SerializationException(message);
               }

               result = NullValue.INSTANCE;
            }

            return result;
         }
         case 23: {
            ElementScope scope = (ElementScope)input;
            return unit;
         }
         case 24: {
            ElementScope scope = (ElementScope)input;
            return unit;
         }
         case 25:
            // Unboxes the Number to a long, which is boxed again as the returned Object.
            return ((Number)input).longValue();
         case 26: {
            Listener listener = (Listener)input;
            Intrinsics.checkParameterIsNotNull(listener, "it");
            // A null listener fails the check; otherwise the answer is always true.
            return true;
         }
         case 27: {
            Disposable disposable = (Disposable)input;
            // Disposes the given object and returns Unit.
            disposable.dispose();
            return unit;
         }
         case 28: {
            ComposeScope scope = (ComposeScope)input;
            LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
            scope.getClass();
            // Looks up a Context through the local key from the Android composition locals and
            // asks its package manager about the leanback system feature.
            PackageManager packageManager = ((Context)ConfigMapper.get(scope, contextKey)).getPackageManager();
            // Leanback (TV) devices get their own variant
            if (!packageManager.hasSystemFeature("android.software.leanback")) {
               FeatureHolder.INSTANCE.getClass();
               return NotLeanbackFeature.INSTANCE;
            }

            return LeanbackFeature.INSTANCE;
         }
         default: {
            SemanticsBuilder builder = (SemanticsBuilder)input;
            // Reached by FUNCTION_29 or any other index not listed above; it calls clear on the
            // builder with 0.
            SemanticsActions.clear(builder, 0);
            return unit;
         }
      }

      // Only cases 12 and 13 arrive here, since every other case returns inside the switch.
      return input;
   }
}
