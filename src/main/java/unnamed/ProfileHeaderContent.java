/*
 * Composable content lambda that renders one of three profile header parts, chosen by setContent.
 * Each branch first checks the changed flags and skips the group when nothing relevant changed and
 * the composer is skipping. Otherwise it emits its UI, and the untyped fields are cast to whatever
 * that branch needs. The four-argument constructor fixes branch 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.kafka.data.entities.User;

public final class ProfileHeaderContent implements Function2 {
   public final int setContent;
   public final Object clickFirst;
   public final boolean loading;
   public final Object showPicker;
   public final Object onClick;

   public ProfileHeaderContent(Object clickFirst, boolean loading, Object showPicker, Object onClick, int setContent) {
      this.setContent = setContent;
      this.clickFirst = clickFirst;
      this.loading = loading;
      this.showPicker = showPicker;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Modifier modifier = EmptyModifier.INSTANCE;
      ComposeComposer composer = (ComposeComposer) composerArg;
      switch(this.setContent) {
      case 0:
         // Masking with 11 keeps bits 0, 1 and 3. A value of 2 means no change, so the group is
         // skipped while the composer is skipping. For example, changed 2 gives 2 and skips, while
         // changed 3 gives 3 and recomposes.
         if ((((Number) changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Case 0 places the profile image in a weighted container whose inner content is a
            // composable lambda. That lambda receives the loading flag, picker state and picker
            // action.
            Modifier weighted = ComposeLayoutFactory.INSTANCE.applyStyle(modifier, 1.0F, true);
            PickerAction pickerAction = (PickerAction) this.onClick;
            MutableValue pickerState = (MutableValue) this.showPicker;
            ComposableContent3 content = ComposeUtilKt.composableLambda(-2084415963, composer, new ProfileStateContent(this.loading, pickerState, pickerAction));
            ProfileImage.container((ProfileImage) this.clickFirst, weighted, 0, 0L, content, composer, 24584);
         }

         return unit;
      case 1:
         if ((((Number) changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else if (this.loading) {
            composer.startReplaceableGroup(-1472645546);
            LoadingIndicatorKt.loadingIndicator(androidx.compose.foundation.layout.b.h(modifier, Dimens.loaderSize), false, composer, 0, 2);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1472556700);
            ProfileViewModel collector = (ProfileViewModel) this.onClick;
            if (this.clickFirst != null) {
               composer.startReplaceableGroup(-1472522073);
               // The integer passed with the view model picks which action the lambda runs: 4 for
               // the user button and 5 for sign-in.
               ProfileActionLambda action = new ProfileActionLambda(collector, 4);
               ProfileButtons.userButton((String) this.showPicker, null, action, composer, 0);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(-1472423431);
               ProfileButtons.signInButton(null, new ProfileActionLambda(collector, 5), composer, 0);
               composer.endReplaceableGroup(false);
            }

            composer.endReplaceableGroup(false);
         }

         return unit;
      default:
         if ((((Number) changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            composer.startReplaceableGroup(-1697146367);
            Function0 clickHandler = (Function0) this.clickFirst;
            boolean changed = composer.changed(clickHandler);
            Object remembered = composer.rememberedValue();
            // The click lambda is rebuilt only when the handler changed or nothing is remembered
            // yet. Otherwise the same instance is reused across recompositions.
            if (changed || remembered == ComposerKt.Empty) {
               remembered = new Lambda2(clickHandler, 9);
               composer.updateRememberedValue(remembered);
            }

            Function0 clickAction = (Function0) remembered;
            composer.endReplaceableGroup(false);
            // The row is made clickable with that remembered action, then padded horizontally and
            // vertically.
            Modifier clickable = androidx.compose.foundation.a.e(7, clickAction, modifier, null, false);
            float verticalPadding = Dimens.verticalPadding;
            Modifier padded = androidx.compose.foundation.layout.b.i(clickable, Dimens.horizontalPadding, verticalPadding);
            VerticalBias alignment = AppUtils.BIAS_CENTER_VERTICAL;
            HorizontalArrangement arrangement = Arrangements.start;
            // The row spaces its children by the item spacing and centres them vertically.
            RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(Dimens.itemSpacing), alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a new layout node is created. During recomposition the existing
            // node is reused instead.
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from it, which avoids redundant node updates.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               StringTemplates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceableGroup(-881262795);
            // The status icon appears only while loading. Its replaceable group keeps the slot
            // structure consistent in both states.
            if (this.loading) {
               Modifier iconModifier = androidx.compose.foundation.layout.d.i(modifier, Dimens.iconSize);
               IconButton.ImageVectorIcon(48, 8, 0L, composer, AppIcons.statusIcon, iconModifier, null);
            }

            composer.endReplaceableGroup(false);
            AppTextStyle style = ((TypographyStyles) composer.consume(TypographyLocals.local)).bodyMedium;
            // The text colour comes from the current value of the colour state, so the text
            // recomposes when that state changes.
            long color = ColorResolver.resolve(((ColorValue) ((ValueState) this.onClick).getValue()).value, composer);
            AppTextField.Text((String) this.showPicker, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.endReplaceableGroup(true);
         }

         return unit;
      }
   }

   /**
    * Builds branch 1: user is the signed-in user or null, title labels the user button, and the
    * view model handles the button actions.
    */
   public ProfileHeaderContent(boolean loading, User user, String title, ProfileViewModel flowCollector) {
      this.setContent = 1;
      this.loading = loading;
      this.clickFirst = user;
      this.showPicker = title;
      this.onClick = flowCollector;
   }
}
