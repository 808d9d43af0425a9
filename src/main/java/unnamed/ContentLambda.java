/*
 * Supplies twenty-one stateless three-argument content callbacks, one per id, that emit small
 * pieces of UI through a ComposeComposer: button labels, icon buttons, lazy-list items,
 * visibility-animated content, a numeric time label and a titled column. Each call gets a receiver
 * or value, the composer and an int of changed bits. Most branches first check that the receiver
 * is non-null, then skip their whole group when those bits and the composer agree that nothing
 * needs re-emitting. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import com.kafka.user.R;

/**
 * The shared constants cover ids 0 to 20, one per switch case, and are the instances callers pass
 * wherever a content lambda is expected.
 */
public final class ContentLambda implements Function3 {
    public static final ContentLambda seeAllButton = new ContentLambda(0);
    public static final ContentLambda swipeToDismissContent = new ContentLambda(1);
    public static final ContentLambda nextButton = new ContentLambda(2);
    public static final ContentLambda downloadIconButton = new ContentLambda(3);
    public static final ContentLambda iconBoxContent = new ContentLambda(4);
    public static final ContentLambda lazyItemAnimated = new ContentLambda(5);
    public static final ContentLambda clearIconButton = new ContentLambda(6);
    public static final ContentLambda paddingContent = new ContentLambda(7);
    public static final ContentLambda fadeVisibility = new ContentLambda(8);
    public static final ContentLambda googleLoginButton = new ContentLambda(9);
    public static final ContentLambda animatedVisibilityContent = new ContentLambda(10);
    public static final ContentLambda fadeVisibilityIcon = new ContentLambda(11);
    public static final ContentLambda sleepTimerIcon = new ContentLambda(12);
    public static final ContentLambda spacerItem = new ContentLambda(13);
    public static final ContentLambda timeLabel = new ContentLambda(14);
    public static final ContentLambda loginButton = new ContentLambda(15);
    public static final ContentLambda clearAllIcon = new ContentLambda(16);
    public static final ContentLambda recentSearchesTitle = new ContentLambda(17);
    public static final ContentLambda sleepTimerTitle = new ContentLambda(18);
    public static final ContentLambda retryButton = new ContentLambda(19);
    public static final ContentLambda animatedVisibilityContent2 = new ContentLambda(20);

    /**
     * The only state; two instances with the same id emit the same content.
     */
    public final int id;

    /**
     * Public, so other ids can be built directly; any id outside 0 to 20 reaches the default
     * branch.
     */
    public ContentLambda(int i) {
        this.id = i;
    }

    // Each id selects one composable content block.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped and each branch casts them to what its content expects, so
        // passing the wrong types for an id fails with ClassCastException at the cast.
        int i = this.id;
        // Starting modifier that several branches hand to layout helper calls.
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                StyleTransformer styleTransformer = (StyleTransformer) obj;
                ComposeComposer composeComposer = (ComposeComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws when the receiver is null, naming it by the given string, before anything
                // is emitted.
                Intrinsics.checkParameterIsNotNull(styleTransformer, "$this$TextButton");
                // The mask 81 keeps bits 0, 4 and 6 of the changed flags. Skipping happens only
                // when exactly bit 4 remains and the composer reports it may skip: flags of 16 can
                // skip, while 17 (bit 0 set) or 80 (bit 6 set) always re-emit the label. Most
                // later branches use the same test.
                if ((intValue & 81) == 16 && composeComposer.getSkipping()) {
                    composeComposer.skipToGroupEnd();
                } else {
                    // The link style is read from the typography local through the composer, so a
                    // typography change reaches this label.
                    AppTextField.Text(StringResources.stringResource(R.string.see_all, composeComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composeComposer.consume(TypographyLocals.localTypography)).linkStyle, composeComposer, 0, 0, 65534);
                }
                return unit;
            case 1:
                StyleTransformer styleTransformer2 = (StyleTransformer) obj;
                ComposeComposer composeComposer2 = (ComposeComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer2, "$this$SwipeToDismissBox");
                // Emits nothing on either path; the branch only checks the receiver and forwards a
                // skip when asked.
                if ((intValue2 & 81) == 16 && composeComposer2.getSkipping()) {
                    composeComposer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                StyleTransformer styleTransformer3 = (StyleTransformer) obj;
                ComposeComposer composeComposer3 = (ComposeComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer3, "$this$Button");
                if ((intValue3 & 81) == 16 && composeComposer3.getSkipping()) {
                    composeComposer3.skipToGroupEnd();
                } else {
                    // No style argument is passed, unlike the see-all label, so this text takes
                    // whatever default Text applies.
                    AppTextField.Text(StringResources.stringResource(R.string.downloader_downloadsLocationSelect_next, composeComposer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeComposer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                Transformer transformer = (Transformer) obj;
                ComposeComposer composeComposer4 = (ComposeComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(transformer, "$this$IconButton");
                if ((intValue4 & 81) == 16 && composeComposer4.getSkipping()) {
                    composeComposer4.skipToGroupEnd();
                } else {
                    IconImage downloadIcon = AppIcons.download;
                    // The tint is read from the theme colours local on every emission, so the icon
                    // follows theme changes.
                    ComposeUtils2.ImageVectorIcon(0, 2, ((ThemeColors) composeComposer4.consume(LocalColors.localColors)).primary, composeComposer4, downloadIcon, null, StringResources.stringResource(R.string.cd_download, composeComposer4));
                }
                return unit;
            case 4:
                Transformer transformer2 = (Transformer) obj;
                ComposeComposer composeComposer5 = (ComposeComposer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(transformer2, "<this>");
                // Uses the narrower mask 17 (bits 0 and 4): flags of 16 skip, 17 does not, and
                // neither path draws anything.
                if ((intValue5 & 17) == 16 && composeComposer5.getSkipping()) {
                    composeComposer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composeComposer6 = (ComposeComposer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
                // When bits 1 to 3 (mask 14) carry nothing, the branch fills them itself: 4 if the
                // composer saw the scope change, else 2. It then skips only when the result masked
                // with 91 equals 18. For example, incoming 16 with an unchanged scope becomes 18
                // and skips, while a changed scope becomes 20, which masks to 16 and composes.
                if ((((intValue6 & 14) == 0 ? intValue6 | (composeComposer6.changed(itemScope) ? 4 : 2) : intValue6) & 91) == 18 && composeComposer6.getSkipping()) {
                    composeComposer6.skipToGroupEnd();
                } else {
                    Object threshold = AnimationThresholds.INSTANCE;
                    // The three spring specs for the item's placement element are built anew on
                    // each emission of this branch.
                    ItemSurface.Surface(new LazyLayoutAnimateItemElement(Lists.spring(400.0f, null, 5), Lists.spring(400.0f, new IntOffsetBox(RoomFlows.intOffset(1, 1)), 1), Lists.spring(400.0f, null, 5)), 0L, AnimatedItemContent.body, composeComposer6, 384);
                }
                return unit;
            case 6:
                Transformer transformer3 = (Transformer) obj;
                ComposeComposer composeComposer7 = (ComposeComposer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(transformer3, "$this$IconButton");
                if ((intValue7 & 81) == 16 && composeComposer7.getSkipping()) {
                    composeComposer7.skipToGroupEnd();
                } else {
                    // Tinted in the on-surface colour and, unlike the download and clear-all
                    // icons, given no description string.
                    ComposeUtils2.ImageVectorIcon(0, 10, ((ThemeColors) composeComposer7.consume(LocalColors.localColors)).onSurface, composeComposer7, AppIcons.close, null, null);
                }
                return unit;
            case 7:
                PaddingSpec padding = (PaddingSpec) obj;
                ComposeComposer composeComposer8 = (ComposeComposer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(padding, "padding");
                // Same fill-in of bits 1 to 3 as the lazy item branch, written as a separate step
                // so the patched flags can be reused below.
                if ((intValue8 & 14) == 0) {
                    intValue8 |= composeComposer8.changed(padding) ? 4 : 2;
                }
                if ((intValue8 & 91) == 18 && composeComposer8.getSkipping()) {
                    composeComposer8.skipToGroupEnd();
                } else {
                    // Forwards only the padding's own bits (mask 14) combined with 48, so the
                    // content call can make its own skip decision for the padding.
                    PaddedScreen.Content(padding, PaddedScreenContent.body, composeComposer8, (intValue8 & 14) | 48);
                }
                return unit;
            case 8:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                ComposeComposer composeComposer9 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(visibilityScope, "$this$AnimatedVisibilityFade");
                // Has no skip check, so the header is emitted on every call. The flags are unboxed
                // but unused, which still fails fast if the third argument is not a Number.
                AppHelpers.LogoHeader(null, false, composeComposer9, 0);
                return unit;
            case 9:
                StyleTransformer styleTransformer4 = (StyleTransformer) obj;
                ComposeComposer composeComposer10 = (ComposeComposer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer4, "$this$Button");
                if ((intValue9 & 81) == 16 && composeComposer10.getSkipping()) {
                    composeComposer10.skipToGroupEnd();
                } else {
                    // Icon, spacer and label are emitted in that order inside the button, sized by
                    // the shared Dimens values.
                    ComposeUtils2.ImageVectorIcon(0, 12, 0L, composeComposer10, AppIcons.google, androidx.compose.foundation.layout.d.i(emptyModifier, Dimens.iconSize), null);
                    AwaitHelper.spacer(composeComposer10, androidx.compose.foundation.layout.d.n(emptyModifier, Dimens.spacing));
                    AppTextField.Text(StringResources.stringResource(R.string.continue_with_google, composeComposer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composeComposer10.consume(TypographyLocals.localTypography)).buttonStyle, composeComposer10, 0, 0, 65534);
                }
                return unit;
            case 10:
                VisibilityScope visibilityScope2 = (VisibilityScope) obj;
                ComposeComposer composeComposer11 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(visibilityScope2, "$this$AnimatedVisibility");
                // Identical to id 20: a linear indicator with no skip check, emitted on every
                // call.
                IndicatorComposables.linearIndicator(0.0f, 0, 6, 30, 0L, 0L, composeComposer11, androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f));
                return unit;
            case 11:
                VisibilityScope visibilityScope3 = (VisibilityScope) obj;
                ComposeComposer composeComposer12 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(visibilityScope3, "$this$AnimatedVisibilityFade");
                // Both colours are read through the composer from the theme colours local on each
                // emission.
                DocumentMapper.ProgressBar(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.d.c, 1.5f), ((ThemeColors) composeComposer12.consume(LocalColors.localColors)).primary, ((ThemeColors) composeComposer12.consume(LocalColors.localColors)).onPrimary, composeComposer12, 6);
                return unit;
            case 12:
                VisibilityScope visibilityScope4 = (VisibilityScope) obj;
                ComposeComposer composeComposer13 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(visibilityScope4, "$this$AnimatedVisibilityFade");
                // The timer vector goes through rememberPainter with the composer, and the string
                // resource supplies the icon's description.
                PainterIcon.Icon(ThreadLocalPool.rememberPainter(TimerIcons.timer(), composeComposer13), StringResources.stringResource(R.string.cd_sleep_timer, composeComposer13), androidx.compose.foundation.layout.d.c, ((ThemeColors) composeComposer13.consume(LocalColors.localColors)).primary, composeComposer13, 392, 0);
                return unit;
            case 13:
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composeComposer14 = (ComposeComposer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope, "$this$item");
                if ((intValue10 & 81) == 16 && composeComposer14.getSkipping()) {
                    composeComposer14.skipToGroupEnd();
                } else {
                    AwaitHelper.spacer(composeComposer14, androidx.compose.foundation.layout.d.d(emptyModifier, 100));
                }
                return unit;
            case 14:
                int intValue11 = ((Number) obj).intValue();
                ComposeComposer composeComposer15 = (ComposeComposer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                // Here the first argument is the value itself rather than a scope, so the fill-in
                // asks changedInt about it. Only multiples of 5 get a label, shown in tenths: 15
                // prints 1.5 and 20 prints 2.0, while 7 draws nothing. Negatives such as -5 also
                // pass the test and print -0.5.
                if ((((intValue12 & 14) == 0 ? intValue12 | (composeComposer15.changedInt(intValue11) ? 4 : 2) : intValue12) & 91) == 18 && composeComposer15.getSkipping()) {
                    composeComposer15.skipToGroupEnd();
                } else if (intValue11 % 5 == 0) {
                    AppTextField.Text(String.valueOf(intValue11 / 10.0d), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composeComposer15.consume(TypographyLocals.localTypography)).captionStyle, composeComposer15, 0, 0, 65534);
                }
                return unit;
            case 15:
                StyleTransformer styleTransformer5 = (StyleTransformer) obj;
                ComposeComposer composeComposer16 = (ComposeComposer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer5, "$this$Button");
                if ((intValue13 & 81) == 16 && composeComposer16.getSkipping()) {
                    composeComposer16.skipToGroupEnd();
                } else {
                    // Uses the default text style like the next-button label, not the typography
                    // local.
                    AppTextField.Text(StringResources.stringResource(R.string.login, composeComposer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeComposer16, 0, 0, 131070);
                }
                return unit;
            case 16:
                Transformer transformer4 = (Transformer) obj;
                ComposeComposer composeComposer17 = (ComposeComposer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(transformer4, "$this$IconButton");
                if ((intValue14 & 81) == 16 && composeComposer17.getSkipping()) {
                    composeComposer17.skipToGroupEnd();
                } else {
                    // Tinted with the theme's primary colour and described by the clear-all
                    // string, matching the download icon's pattern.
                    ComposeUtils2.ImageVectorIcon(0, 2, ((ThemeColors) composeComposer17.consume(LocalColors.localColors)).primary, composeComposer17, AppIcons.clearAll, null, StringResources.stringResource(R.string.clear_all_recent_items, composeComposer17));
                }
                return unit;
            case 17:
                androidx.compose.foundation.lazy.a lazyItemScope2 = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composeComposer18 = (ComposeComposer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope2, "$this$item");
                if ((intValue15 & 81) == 16 && composeComposer18.getSkipping()) {
                    composeComposer18.skipToGroupEnd();
                } else {
                    // Emits a section title from the recent-searches string with Dimens.spacing
                    // applied through the layout helper.
                    SectionHeader.Title(StringResources.stringResource(R.string.recent_searches, composeComposer18), androidx.compose.foundation.layout.b.h(emptyModifier, Dimens.spacing), 0, 0, composeComposer18, 0);
                }
                return unit;
            case 18:
                androidx.compose.foundation.lazy.a lazyItemScope3 = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composeComposer19 = (ComposeComposer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope3, "$this$item");
                if ((intValue16 & 81) == 16 && composeComposer19.getSkipping()) {
                    composeComposer19.skipToGroupEnd();
                } else {
                    // Inline column: create or reuse the node, then apply its policy, locals and modifier.
                    Modifier modifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f);
                    ColumnMeasurePolicy measurePolicy = SizeConstraints.rememberConstraints(Arrangements.spacedBy(16), AppUtils.BIAS_START, composeComposer19, 6);
                    int keyHash = composeComposer19.compoundKeyHash;
                    LocalValueMap localMap = composeComposer19.currentLocalMap();
                    Modifier resolvedModifier = ModifierMaterializer.materialize(composeComposer19, modifier);
                    NodeSetters.class.getClass();
                    Function0 nodeConstructor = NodeSetters.constructor;
                    // Opens the node group that end(true) closes at the bottom of this branch. The
                    // two must stay paired, or the composer's group structure is left unbalanced
                    // for everything emitted afterwards.
                    composeComposer19.startReusableNode();
                    // Inserting means this slot is composed for the first time, so a new node is
                    // built from the setter table's constructor; otherwise the existing node is
                    // reused and only its properties are updated below.
                    if (composeComposer19.inserting) {
                        composeComposer19.createNode(nodeConstructor);
                    } else {
                        composeComposer19.useNode();
                    }
                    NodeUpdater.set(composeComposer19, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composeComposer19, NodeSetters.setLocalMap, localMap);
                    Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
                    // The key hash is reapplied only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged column does not rewrite it on
                    // every recomposition.
                    if (composeComposer19.inserting || !Intrinsics.areEqual(composeComposer19.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringTemplates.applyCompositeKeyHash(keyHash, composeComposer19, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composeComposer19, NodeSetters.setModifier, resolvedModifier);
                    HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(AppUtils.BIAS_CENTER_VERTICAL);
                    // Emitted between the node setup and end(true), so the title and the divider
                    // become the column's children; the title uses the on-surface colour at 0.7
                    // alpha and the title typography.
                    AppTextField.Text(StringResources.stringResource(R.string.sleep_timer, composeComposer19), horizontalAlignElement, ColorUtils.withAlpha(0.7f, ((ThemeColors) composeComposer19.consume(LocalColors.localColors)).onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composeComposer19.consume(TypographyLocals.localTypography)).titleStyle, composeComposer19, 0, 0, 65528);
                    JobUtils.Divider(null, 0.0f, 0L, composeComposer19, 0, 7);
                    composeComposer19.end(true);
                }
                return unit;
            case 19:
                StyleTransformer styleTransformer6 = (StyleTransformer) obj;
                ComposeComposer composeComposer20 = (ComposeComposer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(styleTransformer6, "$this$Button");
                if ((intValue17 & 81) == 16 && composeComposer20.getSkipping()) {
                    composeComposer20.skipToGroupEnd();
                } else {
                    // A literal string rather than a string resource, so this label is the same in
                    // every locale.
                    AppTextField.Text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composeComposer20.consume(TypographyLocals.localTypography)).titleStyle, composeComposer20, 6, 0, 65534);
                }
                return unit;
            case 20:
                VisibilityScope visibilityScope5 = (VisibilityScope) obj;
                ComposeComposer composeComposer21 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(visibilityScope5, "$this$AnimatedVisibility");
                IndicatorComposables.linearIndicator(0.0f, 0, 6, 30, 0L, 0L, composeComposer21, androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f));
                return unit;
            default:
                // No constant uses an id above 20, so this branch runs only for instances built
                // directly with another id, negative ones included.
                androidx.compose.foundation.lazy.a lazyItemScope4 = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composeComposer22 = (ComposeComposer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope4, "$this$item");
                if ((intValue18 & 81) == 16 && composeComposer22.getSkipping()) {
                    composeComposer22.skipToGroupEnd();
                } else {
                    ListFooter.content.invoke(composeComposer22, 0);
                }
                return unit;
        }
    }
}
