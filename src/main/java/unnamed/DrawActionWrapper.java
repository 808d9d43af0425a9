/*
 * A single-argument function whose three captured objects mean different things for each kind.
 * Kind 0 registers a callback under a key and returns a handle for disposing it. Kind 1 places a
 * placeable offset by a PaddedLayoutModifier's start and top padding. Every other kind places the
 * target offset by a PaddingValuesModifier's left and top padding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawActionWrapper extends Lambda implements Function1 {
   public final int kind;
   public final Object target;
   public final Object scope;
   public final Object density;

   public DrawActionWrapper(Object target, Object scope, Object density, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
      this.scope = scope;
      this.density = density;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.kind) {
         case 0: {
            // In this case target is the registry, scope is the key and density is the callback.
            DisposableScope effectScope = (DisposableScope) receiver;
            CallbackRegistry registry = (CallbackRegistry) this.target;
            RegistrationKey key = (RegistrationKey) this.scope;
            RegisteredCallback callback = (RegisteredCallback) this.density;
            registry.register(key, callback);
            // The handle is built around the same callback that was just registered.
            return new DisposeHandle(callback, 1);
         }
         case 1: {
            PlacementScope placeScope = (PlacementScope) receiver;
            PaddedLayoutModifier modifier = (PaddedLayoutModifier) this.target;
            boolean fillWidth = modifier.fillWidth;
            DensityScope measureScope = (MeasureScope) this.density;
            // For kind 1 the placeable is stored in scope and the measure scope in density, which
            // is the reverse of the default case.
            Placeable placeable = (Placeable) this.scope;
            // fillWidth picks placeRelative when true and placeAt when false. Both use
            // paddingStart and paddingTop rounded to whole pixels.
            if (fillWidth) {
               PlacementScope.placeRelative(placeScope, placeable, measureScope.toRoundedPx(modifier.paddingStart), measureScope.toRoundedPx(modifier.paddingTop));
            } else {
               PlacementScope.placeAt(placeScope, placeable, measureScope.toRoundedPx(modifier.paddingStart), measureScope.toRoundedPx(modifier.paddingTop));
            }

            return Unit.INSTANCE;
         }
         default: {
            PlacementScope placeScope = (PlacementScope) receiver;
            PaddingValuesModifier modifier = (PaddingValuesModifier) this.density;
            PaddingSpec padding = modifier.paddingValues;
            MeasureScope measureScope = (MeasureScope) this.scope;
            // Left padding is resolved using the measure scope's layout direction, while top
            // padding does not depend on direction.
            int left = measureScope.toRoundedPx(padding.calculateLeftPadding(measureScope.getLayoutDirection()));
            int top = measureScope.toRoundedPx(modifier.paddingValues.calculateTopPadding());
            PlacementScope.placeAt(placeScope, (Placeable) this.target, left, top);
            return Unit.INSTANCE;
         }
      }
   }
}
