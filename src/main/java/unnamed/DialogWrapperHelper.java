/*
 * Composes a dialog whose content lives in a ViewHandle. DialogContent builds that handle on the
 * first composition, then keeps it in step with the dismiss action, params, tag, layout direction
 * and state through remembered effect blocks. It finally emits a layout node whose measure policy
 * and positioning callback both refer to the handle. Change bits in changed, gathered into a dirty
 * mask, decide whether the whole body can be skipped. isSecureWindow checks whether a view's root
 * window carries the secure flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class DialogWrapperHelper {
   /**
    * DialogContent reads this as a composition local; its current value is the tag compared
    * between compositions.
    */
   public static final DialogSpec DEFAULT_SPEC;

   static {
      DialogDefaults policy = DialogDefaults.SMALL;
      ShapeSet defaultShape = ShapeSet.ROUNDED;
      DEFAULT_SPEC = new DialogSpec(policy, defaultShape);
   }

   public static final void DialogContent(DialogState state, Function0 onDismiss, DialogParams params, ComposableContent3 content, ComposeComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-830247068);
      int dirty;
      // Bits 1-2 of changed describe state; when neither is set, the composer is asked, and the
      // result is 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dismissDefault = defaults & 2;
      Function0 dismissAction;
      // When defaults bit 2 marks onDismiss as defaulted, both of its bits are set so no
      // comparison is made, and the action becomes null below.
      if (dismissDefault != 0) {
         dirty |= 0x30;
         dismissAction = onDismiss;
      } else if ((changed & 0x30) == 0) {
         dismissAction = onDismiss;
         dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
      } else {
         dismissAction = onDismiss;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(params) ? 256 : 128;
      }

      // The same pattern gives params 256 or 128 and content 2048 or 1024.
      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
      // 0x493 keeps the low bit and one bit per parameter, and it equals 1170 only when each of
      // the four is marked unchanged, e.g. 2|16|128|1024 = 1170, and the composer allows skipping.
      // A changed state sets 4 instead of 2 and fails the test.
      if ((flags & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (dismissDefault != 0) {
            dismissAction = null;
         }

         View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
         DensityScope density = (DensityScope) composer.consume(CompositionLocals.LocalDensity);
         String tag = (String) composer.consume(DialogWrapperHelper.DEFAULT_SPEC);
         LayoutDirection3 layoutDirection = (LayoutDirection3) composer.consume(CompositionLocals.LocalLayoutDirection);
         ParentContext parentContext = ComposeUtilKt.rememberParentContext(composer);
         ContentState currentContent = StateUtils.rememberContentState(content, composer);
         Object[] inputs = new Object[0];
         DialogDefaults idFactory = DialogDefaults.RANDOM_ID;
         boolean noChange = false;
         UUID dialogId = (UUID) StateUtils.rememberSaveableUuid(inputs, null, null, idFactory, composer, 3072, 6);
         // This slot holds the handle; composer slots are consumed in call order, so the sequence
         // of rememberedValue calls below must stay the same on every composition.
         Object remembered = composer.rememberedValue();
         Empty empty = ComposerKt.Empty;
         // Only the first composition, which finds an empty slot, builds the handle, sets its
         // parent context and wrapped content, and stores it; later passes reuse the stored one.
         if (remembered == empty) {
            ViewHandle created = new ViewHandle(dismissAction, params, view, density, state, dialogId);
            ContentWrapper wrapper = new ContentWrapper(3, created, currentContent);
            ComposableContent3 wrappedContent = new ComposableContent3(wrapper, true, 1302892335);
            created.setParentContext(parentContext);
            created.content.setValue(wrappedContent);
            created.createOnAttach = true;
            composer.updateRememberedValue(created);
            remembered = created;
         }

         ViewHandle handle = (ViewHandle) remembered;
         boolean handleChanged = composer.changedInstance(handle);
         int dismissFlags = flags & 0x70;
         int paramsFlags = flags & 0x380;
         // A dismiss or params change shows as exactly 32 or 256 in its masked bits; the defaulted
         // dismiss value 48 never matches, so it never forces a rebuild.
         boolean updateNeeded = handleChanged | dismissFlags == 32 | paramsFlags == 256 | composer.changed(tag) | composer.changed(layoutDirection);
         Object updateEffect = composer.rememberedValue();
         // An empty slot means this is the first composition, so the block is created even when
         // nothing changed.
         if (updateNeeded || updateEffect == empty) {
            updateEffect = new EffectBlockA(handle, dismissAction, params, tag, layoutDirection);
            composer.updateRememberedValue(updateEffect);
         }

         CoroutineLauncher.effect(handle, (Function1) updateEffect, composer);
         boolean sideNeeded = dismissFlags == 32 | composer.changedInstance(handle) | paramsFlags == 256 | composer.changed(tag) | composer.changed(layoutDirection);
         Object sideEffect = composer.rememberedValue();
         if (sideNeeded || sideEffect == empty) {
            sideEffect = new EffectBlockB(handle, dismissAction, params, tag, layoutDirection);
            composer.updateRememberedValue(sideEffect);
         }

         CoroutineLauncher.disposableEffect((Function0) sideEffect, composer);
         // (flags & 0xe) == 4 is true only when state was reported changed.
         boolean stateNeeded = composer.changedInstance(handle) | ((flags & 0xe) == 4 ? true : noChange);
         Object stateEffect = composer.rememberedValue();
         if (stateNeeded || stateEffect == empty) {
            stateEffect = new UpdateLambda(4, handle, state);
            composer.updateRememberedValue(stateEffect);
         }

         CoroutineLauncher.effect(state, (Function1) stateEffect, composer);
         boolean launchNeeded = composer.changedInstance(handle);
         Object launchBlock = composer.rememberedValue();
         if (launchNeeded || launchBlock == empty) {
            launchBlock = new EffectBlock(handle, null);
            composer.updateRememberedValue(launchBlock);
         }

         CoroutineLauncher.composeView(composer, (Function2) launchBlock, handle);
         ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
         boolean positionNeeded = composer.changedInstance(handle);
         Object positionCallback = composer.rememberedValue();
         if (positionNeeded || positionCallback == empty) {
            positionCallback = new PositionedCallback(handle, 0);
            composer.updateRememberedValue(positionCallback);
         }

         // Attaches the handle's positioning callback to the node's modifier.
         Modifier modifier = androidx.compose.ui.layout.b.a(modifierRoot, (Function1) positionCallback);
         boolean policyNeeded = composer.changedInstance(handle) | composer.changed(layoutDirection);
         Object policy = composer.rememberedValue();
         if (policyNeeded || policy == empty) {
            policy = new PopupLayoutPolicy(handle, layoutDirection);
            composer.updateRememberedValue(policy);
         }

         LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
         int keyHash = composer.compoundKeyHash;
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         NodeSetters.class.getClass();
         // Node emission: a new node is created only while inserting, otherwise the existing one
         // is reused, and its properties are then set in this fixed order.
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, layoutPolicy);
         NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
         Function2 setHash = NodeSetters.SET_COMPOUND_HASH;
         // The compound hash is written only on insertion or when it differs from the stored
         // value.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            StringTemplates.applyKeyHash(keyHash, composer, keyHash, setHash);
         }

         NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
         composer.endNode(true);
      }

      // When a scope is returned, it keeps a RestartBlock with this call's arguments, including
      // the resolved dismissAction, so the function can run again with them.
      RecomposeScopeState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartBlock(state, dismissAction, params, content, changed, defaults, 0);
      }
   }

   public static final boolean isSecureWindow(View view) {
      // Layout params of any type other than WindowManager.LayoutParams, including null, make the
      // result false.
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams) layoutParams;
      } else {
         params = null;
      }
      // 0x2000 is FLAG_SECURE
      return params != null && (params.flags & 0x2000) != 0;
   }
}
