/*
 * Supplies three composable bodies through one three-argument function object and picks among them
 * by mode: the home feed, the content placed inside a sheet host, and an error panel. The first
 * constructor carries a view model and a UI-state holder for modes 0 and 1. The second constructor
 * fixes mode 2 and stores an error, a context and an optional retry callback in the same shared
 * fields. Each call casts its arguments to a scope or padding, the composer and an int of flags,
 * emits UI on the composer, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.kafka.user.R;

/**
 * Which concrete types sit in payload and stateHolder depends on the constructor used, so every
 * cast in invoke is valid only while mode matches that constructor.
 */
public final class HomeScreenLambda implements Function3 {
    // 0: home content, 1: content inside the sheet host, 2: error view
    public final int mode;
    /**
     * Holds a HomeViewModel in modes 0 and 1, and an ErrorState that may be null in mode 2.
     */
    public final Object payload;
    /**
     * Holds a MutableValueState whose value is a HomeUiState in modes 0 and 1, and a Function0
     * retry callback that may be null in mode 2.
     */
    public final Object stateHolder;
    public final Context context;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Every branch ends by returning Unit, so callers never get a rendered value back.
        Unit result = Unit.INSTANCE;
        Object stateHolder = this.stateHolder;
        Context context = this.context;
        Object payload = this.payload;

        switch (this.mode) {
            case 0 -> {
                // In this branch the third argument is converted to int but its value is not used.
                FadeVisibilityScope scope = (FadeVisibilityScope) arg1;
                ComposeComposer composer = (ComposeComposer) arg2;
                ((Number) arg3).intValue();
                // A null scope throws here, before anything is emitted.
                Intrinsics.checkParameterIsNotNull(scope, "$this$AnimatedVisibilityFade");
                Modifier homeModifier = HomeContentKt.homeModifier;
                // The state value is read twice, once for homepage and once for index. Each
                // reference object binds the view model, so a callback fired by the home content
                // calls the matching view-model method. The DeferredAction also receives the
                // context.
                HomeContentKt.homeContent(((HomeUiState) ((MutableValueState) stateHolder).getValue()).homepage, ((HomeUiState) ((MutableValueState) stateHolder).getValue()).index, (Boolean) ((HomeViewModel) payload).loading.getValue(), new ViewModelRef(1, (HomeViewModel) payload, HomeViewModel.class, "openRecentItemDetail", "openRecentItemDetail(Ljava/lang/String;)V", 0, 1), new ItemDetailRef(2, 0, HomeViewModel.class, (HomeViewModel) payload, "openItemDetail", "openItemDetail(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"), new ViewModelRef(1, (HomeViewModel) payload, HomeViewModel.class, "removeRecentItem", "removeRecentItem(Ljava/lang/String;)V", 0, 2), new NoArgRef(0, (HomeViewModel) payload, HomeViewModel.class, "openSearch", "openSearch()V", 0, 1), new ViewModelRef(1, (HomeViewModel) payload, HomeViewModel.class, "openSubject", "openSubject(Ljava/lang/String;)V", 0, 3), new ViewModelRef(1, (HomeViewModel) payload, HomeViewModel.class, "openCreator", "openCreator(Ljava/lang/String;)V", 0, 4), new NoArgRef(0, (HomeViewModel) payload, HomeViewModel.class, "openRecentItems", "openRecentItems()V", 0, 2), new DeferredAction(3, (HomeViewModel) payload, context), composer, 0, 0);
            }
            case 1 -> {
                PaddingSpec padding = (PaddingSpec) arg1;
                ComposeComposer composer = (ComposeComposer) arg2;
                int flags = ((Number) arg3).intValue();
                Intrinsics.checkParameterIsNotNull(padding, "padding");
                // When none of the bits in mask 14 are set, the composer is asked whether padding
                // changed, and 4 or 2 is ORed in. The resulting flags drive the skip test below
                // and are forwarded to SheetHost.
                if ((flags & 14) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }

                // Content is emitted unless the masked flags equal 18 and the composer reports it
                // is skipping. In that case the group is skipped and its earlier output is kept.
                if ((flags & 91) != 18 || !composer.getSkipping()) {
                    // Because & binds tighter than |, the last argument is 48 | (flags & 14). Only
                    // the padding bits of flags are passed on.
                    SheetHostKt.SheetHost(padding, ComposeUtilKt.composableLambda(1196714881, composer, new ComposeLambdaContent((HomeViewModel) payload, (MutableValueState) stateHolder, context, 2)), composer, 48 | flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            default -> {
                // Error view: illustration, error message and an optional retry button
                FadeVisibilityScope scope = (FadeVisibilityScope) arg1;
                ComposeComposer composer = (ComposeComposer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkParameterIsNotNull(scope, "$this$AnimatedVisibilityFade");
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The background color is read from the theme colors composition local, so the
                // panel follows the current theme.
                Modifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ((ThemeColors) composer.consume(LocalColors.local)).background, ComposeUtils2.SEVEN_HOLDER);
                modifier = androidx.compose.foundation.layout.b.i(modifier, 12, 48);
                VerticalBias alignment = AppUtils.BIAS_CENTER_VERTICAL;
                // Both the outer row and the inner group use the same vertical-center alignment
                // but different arrangements.
                MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composer, 54);
                int keyHash = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                modifier = ModifierMaterializer.materialize(composer, modifier);

                NodeSetters.class.getClass();
                Function0 nodeFactory = NodeSetters.constructor;
                // Each startReusableNode here must be balanced by one of the two end(true) calls
                // at the end of this branch. The node is created on first insertion and reused on
                // recomposition.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer, setMeasurePolicy, policy);
                Function2 setLocals = NodeSetters.setCompositionLocalMap;
                NodeUpdater.set(composer, setLocals, localMap);
                Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                // The key hash is written only when the node is new or the remembered hash
                // differs, which avoids a redundant update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringTemplates.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }

                Function2 setModifier = NodeSetters.setModifier;
                NodeUpdater.set(composer, setModifier, modifier);
                // The image gets weight 0.6 against the text group's 0.4, so the row space splits
                // 3:2. For example, 500 px of remaining space gives 300 px to the image and 200 px
                // to the text.
                TypeBuilder.image(TypeBuilder.painterResource(R.drawable.absurd_meditation, composer), androidx.compose.foundation.layout.b.h(RowWeights.weight(androidx.compose.foundation.layout.b.d(companion), 0.6F), 48), null, null, 0.0F, null, composer, 56, 120);
                Modifier innerModifier = RowWeights.weight(companion, 0.4F);
                policy = RowPolicies.rowMeasurePolicy(Arrangements.contentArrangement, alignment, composer, 54);
                keyHash = composer.compoundKeyHash;
                localMap = composer.currentCompositionLocalMap();
                innerModifier = ModifierMaterializer.materialize(composer, innerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, setMeasurePolicy, policy);
                NodeUpdater.set(composer, setLocals, localMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringTemplates.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }

                NodeUpdater.set(composer, setModifier, innerModifier);
                ErrorState error = (ErrorState) payload;
                String message;
                // Both a null error and a null message from ErrorWrapper fall back to an empty
                // string, so the text call never gets null.
                if (error != null) {
                    message = ErrorWrapper.getMessage(error, context);
                } else {
                    message = null;
                }

                if (message == null) {
                    message = "";
                }

                AppTextField.text(message, null, ColorUtils.withAlpha(0.8F, ((ThemeColors) composer.consume(LocalColors.local)).onBackground), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleUtils.withDefaults(((AppTypography) composer.consume(TypographyLocal.local)).bodyStyle), composer, 0, 0, 65530);
                // This replace group wraps the optional retry section so it can appear or
                // disappear between compositions. It is closed by end(false) below.
                composer.startReplaceGroup(-2063543631);
                // With no retry callback, only the error message is shown: no hint text, spacers
                // or button.
                Function0 retry = (Function0) stateHolder;
                if (retry != null) {
                    AwaitHelper.spacer(composer, androidx.compose.foundation.layout.d.d(companion, Dimens.textSpacing));
                    AppTextField.text("Please try again", null, ColorUtils.withAlpha(0.8F, ((ThemeColors) composer.consume(LocalColors.local)).onBackground), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleUtils.withDefaults(((AppTypography) composer.consume(TypographyLocal.local)).bodyStyle), composer, 6, 0, 65530);
                    AwaitHelper.spacer(composer, androidx.compose.foundation.layout.d.d(companion, Dimens.buttonSpacing));
                    Buttons.button(retry, null, false, null, null, null, null, null, null, ErrorComposables.buttonContent, composer, 805306368, 510);
                }

                // Closes, in order, the replace group, then the inner node, then the outer node.
                // This matches the start calls in reverse.
                composer.end(false);
                composer.end(true);
                composer.end(true);
            }
        }

        return result;
    }

    public HomeScreenLambda(HomeViewModel viewModel, MutableValueState state, Context ctx, int mode) {
        this.mode = mode;
        this.payload = viewModel;
        this.stateHolder = state;
        this.context = ctx;
    }

    public HomeScreenLambda(ErrorState error, Context ctx, Function0 retry) {
        this.mode = 2;
        this.payload = error;
        this.context = ctx;
        this.stateHolder = retry;
    }

}
