/*
 * Holds eight composable slot bodies in one Function3 and picks one per call by caseIndex, casting
 * the captured object to the type that case needs. Each call gets a receiver scope, a Composer and
 * an int flag word. Most cases first decide whether the composer may skip; otherwise they emit a
 * dismiss indicator, list items, a top bar, a tab indicator or a content scaffold. caseIndex and
 * captured must be built as a matching pair, since a wrong captured type fails with
 * ClassCastException when that case runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.user.R;

import java.util.List;

public final class ComposeSlotLambda implements Function3 {
    /**
     * Per-case payload: a DismissHolder, FooterState, NavigationController, DeferredAction,
     * SearchState, Function0 callback, PagerState or ScaffoldContentState, depending on caseIndex.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke; 0 to 6 pick named cases, and any other value, including a
     * negative one, runs the default branch.
     */
    public final int caseIndex;

    public ComposeSlotLambda(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.caseIndex) {
            case 0:
                StyleTransformer styleTransformer = (StyleTransformer) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer, "$this$SwipeToDismissBox");
                // Mask 81 tests bits 1, 16 and 64. Only the value 16 (bit 16 set, the other two
                // clear) lets the body skip, and only when the composer also reports it is
                // skipping. Flags of 17 or 80 therefore force the body to run.
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Reads the dismiss progress from the captured holder's state delegate on
                    // every run, so the indicator tracks the current swipe fraction.
                    DocumentMapper.DismissIndicator(((Number) ((DismissHolder) this.captured).dismissState.getProgress$delegate.getValue()).floatValue(), composer, 0);
                    break;
                }
            case 1:
                androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    AnimationSpecBuilder.ListItem(((FooterState) this.captured).message, androidx.compose.foundation.layout.b.h(MaterialTheme.modifier, Dimens.HeaderPadding), null, null, null, null, composer2, 0, 60);
                    break;
                }
            case 2:
                PaddingValues paddings = (PaddingValues) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(paddings, "paddings");
                // Fills in the paddings change bits only when the caller left them unset: 4 if the
                // composer saw a new value, 2 if it is the same.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(paddings) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, and skipping needs exactly 18. For flags 16
                // with unchanged paddings the word becomes 18 and the body skips. With changed
                // paddings it becomes 20, and 20 & 19 is 16, so the scaffold recomposes.
                if ((intValue3 & 19) == 18 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Passes on only the paddings bits (mask 14) and ORs in 48 for the second
                    // argument. The content lambda is wrapped under a fixed integer key.
                    Scaffolds.ContentScaffold(paddings, ComposeUtilKt.composableLambda(326839338, composer3, new ContentLambda((NavigationController) this.captured, 2)), composer3, (intValue3 & 14) | 48);
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.a itemScope2 = (androidx.compose.foundation.lazy.a) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope2, "$this$item");
                if ((intValue4 & 81) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    AnimationSpecBuilder.ListItem(StringResources.getString(R.string.share_app_prompt, composer4), androidx.compose.foundation.layout.b.h(MaterialTheme.modifier, Dimens.ContentPadding), Icons.trailingIcon, Icons.shareIcon, (DeferredAction) this.captured, null, composer4, 0, 32);
                    break;
                }
            case 4:
                androidx.compose.foundation.lazy.a itemScope3 = (androidx.compose.foundation.lazy.a) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope3, "$this$item");
                if ((intValue5 & 81) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    String searchPrompt = StringResources.getString(R.string.find_many_more_on_the_search_page, composer5);
                    Modifier searchModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.b.h(MaterialTheme.modifier, Dimens.ContentPadding), 1.0f);
                    // The remembered click handler lives in its own replaceable group, which the
                    // endGroup below must close before ListItem is emitted.
                    composer5.startReplaceableGroup(-1349298381);
                    SearchState searchState = (SearchState) this.captured;
                    boolean changed = composer5.changed(searchState);
                    Object rememberedValue = composer5.rememberedValue();
                    // A new ClickActionHandler is built only when searchState differs from the
                    // last composition or nothing has been stored yet; otherwise the stored
                    // instance is reused.
                    if (changed || rememberedValue == ComposerKt.Empty) {
                        rememberedValue = new ClickActionHandler(searchState, 6);
                        composer5.updateRememberedValue(rememberedValue);
                    }
                    composer5.endGroup(false);
                    AnimationSpecBuilder.ListItem(searchPrompt, searchModifier, null, Icons.searchIcon, (Function0) rememberedValue, null, composer5, 0, 36);
                    break;
                }
            case 5:
                StyleTransformer styleTransformer2 = (StyleTransformer) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer2, "$this$TopBar");
                if ((intValue6 & 81) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    ComposableContent3 composableContent3 = Lambdas.EMPTY;
                    // The captured object is passed as the top bar's first argument, with
                    // Lambdas.EMPTY as its content.
                    TopAppBarDefaults.TopAppBar((Function0) this.captured, null, false, 0L, 0.0f, null, null, null, composableContent3, composer6, 100663296, 254);
                    break;
                }
            case 6:
                List list = (List) receiver;
                Composer composer7 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(list, "tabPositions");
                SettingsValueSelector selector = new SettingsValueSelector(22);
                PagerState pagerState = (PagerState) this.captured;
                Intrinsics.checkParameterIsNotNull(pagerState, "pagerState");
                // Runs with no skip test. Each call builds a TabIndicatorModifier from the current
                // tab positions, a new selector and the captured pager state.
                ArchiveSource.INSTANCE.TabIndicator(androidx.compose.ui.layout.a.b(MaterialTheme.modifier, new TabIndicatorModifier(list, selector, pagerState)), 0.0f, 0L, composer7, 0);
                break;
            default:
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) flagsArg).intValue();
                Intrinsics.checkParameterIsNotNull(paddingValues, "paddingValues");
                if ((intValue8 & 14) == 0) {
                    intValue8 |= composer8.changed(paddingValues) ? 4 : 2;
                }
                // Mask 91 covers bits 1, 2, 8, 16 and 64. Flags 16 with unchanged paddings give 18
                // and skip, while any of bits 1, 8 or 64 being set forces the scaffold to
                // recompose.
                if ((intValue8 & 91) == 18 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    Scaffolds.ContentScaffold(paddingValues, ComposeUtilKt.composableLambda(1545835345, composer8, new ContentLambda((ScaffoldContentState) this.captured, 11)), composer8, (intValue8 & 14) | 48);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
