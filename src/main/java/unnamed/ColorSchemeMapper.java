/*
 * A single-argument function whose behaviour is selected by kind. Kinds 0 to 4 do small unrelated
 * jobs: naming a log, building a JSON element descriptor, formatting a map entry, accepting a
 * focus state, and setting a semantics flag. Kind 5 and above take a SchemeState and return either
 * one of its tonal palettes or a tone number that depends mainly on isDark. Kind 8 returns a
 * Coordinate named "background" that is built from two other mappers.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ColorSchemeMapper implements Function1 {
   public final int kind;

   public ColorSchemeMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // These are shared defaults: several scheme cases return 98.0 or 30.0 unless they overwrite
      // them.
      double lightTone = 98.0;
      double midTone = 30.0;
      Unit unit = Unit.INSTANCE;
      // Every case casts value to its own expected type, so an argument of the wrong type throws
      // ClassCastException before the null check runs.
      switch (this.kind) {
         case 0:
            Intrinsics.checkParameterIsNotNull((LogBuilder) value, "$this$log");
            return LogBuilder.named("item_detail");
         case 1: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
            Intrinsics.checkParameterIsNotNull(builder, "$this$buildSerialDescriptor");
            EmptyList noAnnotations = EmptyList.INSTANCE;
            // Adds five named elements in a fixed order. Each is backed by a DeferredDescriptor
            // over an IndexedLambda of kind 9 to 13, has no annotations and is not optional.
            builder.element("JsonPrimitive", new DeferredDescriptor(new IndexedLambda(9)), noAnnotations, false);
            builder.element("JsonNull", new DeferredDescriptor(new IndexedLambda(10)), noAnnotations, false);
            builder.element("JsonLiteral", new DeferredDescriptor(new IndexedLambda(11)), noAnnotations, false);
            builder.element("JsonObject", new DeferredDescriptor(new IndexedLambda(12)), noAnnotations, false);
            builder.element("JsonArray", new DeferredDescriptor(new IndexedLambda(13)), noAnnotations, false);
            return unit;
         }
         case 2: {
            Map.Entry entry = (Map.Entry) value;
            Intrinsics.checkParameterIsNotNull(entry, "<destruct>");
            String key = (String) entry.getKey();
            JsonElement element = (JsonElement) entry.getValue();
            StringBuilder builder = new StringBuilder();
            JsonQuoting.printQuoted(key, builder);
            // Produces the key as written by JsonQuoting.printQuoted, then a colon, then the
            // element's string form.
            String result = builder.append(':').append(element).toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
         }
         // Only rejects null and returns Unit.
         case 3:
            Intrinsics.checkParameterIsNotNull((FocusState) value, "it");
            return unit;
         case 4: {
            SemanticsReceiver receiver = (SemanticsReceiver) value;
            Intrinsics.checkParameterIsNotNull(receiver, "$this$semantics");
            KProperty[] properties = SemanticsKeys.properties;
            SemanticsKey key = SemanticsProperties.flagKey;
            KProperty property = SemanticsKeys.properties[0];
            // Sets SemanticsProperties.flagKey to true on the receiver.
            key.setValue(receiver, true);
            return unit;
         }
         // Same result as case 5, and likewise for cases 20 and 24.
         case 5: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralPalette;
         }
         case 6: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralPalette;
         }
         case 7: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // Dark schemes give 90.0 and light schemes give 10.0; case 19 computes the same value.
            return scheme.isDark ? 90.0 : 10.0;
         }
         case 8:
            Intrinsics.checkParameterIsNotNull((SchemeState) value, "it");
            // The palette comes from kind 5 (neutral) and the tone from kind 15, so a dark scheme
            // gives tone 6.0 and a light scheme gives 98.0.
            return new Coordinate("background", new ColorSchemeMapper(5), new ColorSchemeMapper(15), true, null, null, null);
         case 9:
            Intrinsics.checkParameterIsNotNull((SchemeState) value, "it");
            return 0.0;
         case 10: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.secondaryPalette;
         }
         case 11: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.isDark ? 80.0 : 40.0;
         }
         case 12: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.primaryPalette;
         }
         case 13: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            boolean monochrome = SchemeUtils.isMonochrome(scheme);
            boolean dark = scheme.isDark;
            // Monochrome schemes use the extremes (dark 100.0, light 0.0); all others get dark
            // 80.0 or light 40.0.
            if (monochrome) {
               if (dark) {
                  midTone = 100.0;
               } else {
                  midTone = 0.0;
               }

               return midTone;
            } else {
               if (dark) {
                  midTone = 80.0;
               } else {
                  midTone = 40.0;
               }

               return midTone;
            }
         }
         case 14: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralVariantPalette;
         }
         case 15: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // Light schemes keep the default 98.0, and dark schemes get 6.0.
            if (scheme.isDark) {
               lightTone = 6.0;
            }

            return lightTone;
         }
         case 16: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // Light gives 90.0; dark falls back to the midTone default of 30.0.
            if (!scheme.isDark) {
               lightTone = 90.0;
            } else {
               lightTone = midTone;
            }

            return lightTone;
         }
         case 17: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.secondaryPalette;
         }
         case 18: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.errorPalette;
         }
         case 19: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.isDark ? 90.0 : 10.0;
         }
         case 20: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralPalette;
         }
         case 21: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // The light/dark order is reversed compared with cases 7 and 19: dark gives 20.0 and
            // light gives 95.0.
            return scheme.isDark ? 20.0 : 95.0;
         }
         case 22:
            Intrinsics.checkParameterIsNotNull((SchemeState) value, "it");
            return RangeProvider.defaultValue();
         case 23: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.primaryPalette;
         }
         case 24: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralPalette;
         }
         case 25: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // Light keeps 98.0. Dark reads the tone from a ContrastCurve with points 24, 24, 29
            // and 34, evaluated at the scheme's contrastLevel.
            if (scheme.isDark) {
               lightTone = (new ContrastCurve(24.0, 24.0, 29.0, 34.0)).evaluate(scheme.contrastLevel);
            }

            return lightTone;
         }
         case 26: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.neutralVariantPalette;
         }
         case 27: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            // Light gives 80.0, and dark falls back to 30.0.
            if (!scheme.isDark) {
               lightTone = 80.0;
            } else {
               lightTone = midTone;
            }

            return lightTone;
         }
         case 28: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return RangeProvider.valueFor(scheme);
         }
         // Any kind above 28, or any negative kind, ends here and returns the tertiary palette.
         default: {
            SchemeState scheme = (SchemeState) value;
            Intrinsics.checkParameterIsNotNull(scheme, "scheme");
            return scheme.tertiaryPalette;
         }
      }
   }

   /**
    * The provider argument is not stored; only kind affects behaviour.
    */
   public ColorSchemeMapper(RangeProvider provider, int kind) {
      this.kind = kind;
   }
}
