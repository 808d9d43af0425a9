/*
 * Supplies seventeen shared composable bodies through one Function2 class, each chosen by the id
 * it was built with. Every static constant is a preallocated instance. invoke receives the
 * composer and a changed-flags number, then either skips or emits one fragment: an icon button,
 * text fields and labels, dividers, a spacer, a chip row bound to a slider, a search row, or a
 * vector icon. Three vector icons are built on first use and kept in static IconCache fields, so
 * later calls and other instances reuse the same image. Every branch returns Unit.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import com.kafka.user.R;

import java.util.ArrayList;

public final class PlayerControlsLambda implements Function2 {
    /**
     * Each constant pairs a name with the id that its switch branch reads; ids 0 to 15 have
     * explicit cases, and 16 falls through to the default branch.
     */
    public static final PlayerControlsLambda REMOVE_FROM_READING_LIST_ICON = new PlayerControlsLambda(0);
    public static final PlayerControlsLambda EMPTY = new PlayerControlsLambda(1);
    public static final PlayerControlsLambda DOWNLOADS_LOCATION_TITLE = new PlayerControlsLambda(2);
    public static final PlayerControlsLambda DOWNLOADS_LOCATION_TEXT = new PlayerControlsLambda(3);
    public static final PlayerControlsLambda DIVIDER = new PlayerControlsLambda(4);
    public static final PlayerControlsLambda ICON_SPACER = new PlayerControlsLambda(5);
    public static final PlayerControlsLambda EMAIL_PLACEHOLDER = new PlayerControlsLambda(6);
    public static final PlayerControlsLambda FEEDBACK_PLACEHOLDER = new PlayerControlsLambda(7);
    public static final PlayerControlsLambda LIST_DIVIDER = new PlayerControlsLambda(8);
    public static final PlayerControlsLambda CHIPS_WITH_SLIDER = new PlayerControlsLambda(9);
    public static final PlayerControlsLambda REWIND_ICON = new PlayerControlsLambda(10);
    public static final PlayerControlsLambda FAST_FORWARD_ICON = new PlayerControlsLambda(11);
    public static final PlayerControlsLambda MINIMIZE_PLAYER_ICON = new PlayerControlsLambda(12);
    public static final PlayerControlsLambda CHIP_PLACEHOLDER = new PlayerControlsLambda(13);
    public static final PlayerControlsLambda SEARCH_PLACEHOLDER = new PlayerControlsLambda(14);
    public static final PlayerControlsLambda BETA_LABEL = new PlayerControlsLambda(15);
    public static final PlayerControlsLambda HORIZONTAL_DIVIDER = new PlayerControlsLambda(16);
    /**
     * Fixed at construction and only read by invoke; an id outside 0 to 15 gets the default
     * branch's divider rather than an error.
     */
    public final int id;

    public PlayerControlsLambda(int i) {
        this.id = i;
    }

    /**
     * obj must be the ComposeComposer and obj2 a Number holding the changed flags; any other types
     * fail with ClassCastException at the first cast in the chosen branch.
     */
    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.id) {
            case 0:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    // 11 is binary 1011, so only bits 0, 1 and 3 count: flags of 2 or 6 both give
                    // 2 and may skip, while 3 gives 3 and the content is emitted. Skipping also
                    // requires the composer to report that it is skipping.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconImage icon = AppIcons.ReadingList;
                        // Passes the ReadingList icon, the primary color read from LocalColors,
                        // and the remove-from-reading-list string as the description.
                        IconButton.ImageVectorIcon(0, 4, ((AppColors) composer.consume(LocalColors.INSTANCE)).primary, composer, icon, null, StringResources.stringResource(R.string.cd_remove_from_reading_list, composer));
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    // There is no else branch: whether or not it skips, this body emits nothing.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Renders the location-selection title string, with every other argument
                        // left at zero, null or false.
                        AppTextField.Field(StringResources.stringResource(R.string.downloader_downloadsLocationSelect_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same call as the title case, with the text resource in place of the
                        // title.
                        AppTextField.Field(StringResources.stringResource(R.string.downloader_downloadsLocationSelect_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The LIST_DIVIDER case makes the identical call; neither passes a color,
                        // unlike the default branch.
                        JobUtils.Divider(null, 0.0f, 0L, composer, 0, 7);
                    }
                    return unit;
                }
            case 5:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits only a spacer whose modifier is derived from ICON_PADDING.
                        AwaitHelper.spacer(composer, androidx.compose.foundation.layout.b.h(modifier, Dimens.ICON_PADDING));
                    }
                    return unit;
                }
            case 6:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the input text style from LocalAppTextFieldStyles and the
                        // onSurface color from LocalColors. The placeholder is a literal rather
                        // than a string resource, so it is not looked up per locale.
                        AppTextStyle textStyle = ((AppTextFieldStyles) composer.consume(LocalAppTextFieldStyles.INSTANCE)).inputTextStyle;
                        AppTextField.Field("Email (Optional)", null, ((AppColors) composer.consume(LocalColors.INSTANCE)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            case 7:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AppTextStyle textStyle = ((AppTextFieldStyles) composer.consume(LocalAppTextFieldStyles.INSTANCE)).inputTextStyle;
                        // Same shape as the email placeholder; only the literal text differs.
                        AppTextField.Field("Enter your feedback here", null, ((AppColors) composer.consume(LocalColors.INSTANCE)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            case 8:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JobUtils.Divider(null, 0.0f, 0L, composer, 0, 7);
                    }
                    return unit;
                }
            case 9:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The group wraps the remember step, so the count lambda is stored once in
                        // the slot table and the same instance comes back on each recomposition.
                        composer.startReplaceableGroup(-1906606098);
                        Object remembered = composer.rememberedValue();
                        // ComposerKt.Empty marks a slot that was never written; only then is the
                        // lambda created and stored.
                        if (remembered == ComposerKt.Empty) {
                            // Returns the number of ChipKind entries, read each time it is called
                            // rather than captured.
                            remembered = (Function0) () -> ChipKind.entries.size();
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onAction = (Function0) remembered;
                        composer.endReplaceableGroup(false);
                        // One state object is created here and handed to both the chip row and the
                        // slider below; the remembered lambda supplies its item count.
                        PagerStateHolder sliderState = SliderStateHolder.rememberSliderState(0, onAction, composer, 384, 3);
                        // Built from SizeKt.c, with only the second offset argument set, to the
                        // current DimensionsHolder's top value.
                        Modifier columnModifier = androidx.compose.foundation.layout.b.k(SizeKt.c, 0.0f, DimensionsHolder.current(composer).top(), 0.0f, 0.0f, 13);
                        MeasurePolicy columnMeasure = SizeConstraints.rememberConstraints(Arrangements.center, AppUtils.BIAS_START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        kotlin.jvm.functions.Function0 constructor = NodeSetters.Constructor;
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, so the setters below must run
                        // in both cases.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and modifier are always set, but
                        // the key hash is written only when inserting or when the remembered value
                        // differs from compoundKeyHash.
                        NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, columnMeasure);
                        NodeUpdater.set(composer, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap);
                        kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringTemplates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.SetModifier, materialized);
                        EnumEntries kinds = ChipKind.entries;
                        // Presized to the entry count; names are added in enum declaration order,
                        // so chip i carries the name of entry i.
                        ArrayList<String> arrayList = new ArrayList<>(kinds.size());
                        for (ChipKind chipKind : (Iterable<ChipKind>) kinds) {
                            arrayList.add(chipKind.name());
                        }
                        // The chips receive the names as a persistent list and a full-width
                        // modifier; the slider below takes the same state object.
                        ChipGroup.Chips(sliderState, ComposeUtils2.toPersistentList(arrayList), SizeKt.c(modifier, 1.0f), 0L, 0L, composer, 384);
                        ComposeUtils.PlaybackSlider(sliderState, SizeKt.c, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, composer, 48, 3072, 8188);
                        // Closes the column node's group after both children have been emitted.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            case 10:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is built once: the first call stores it in a static field, and
                        // later calls from any instance reuse it while the field stays set.
                        IconImage rewindIcon = IconCache.cachedRewindIcon;
                        if (rewindIcon == null) {
                            float width;
                            // Width and height are both 24, equal to the 24 by 24 viewport, so
                            // path coordinates map one to one.
                            float height = width = 24;
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rewind", width, height, 24.0f, 24.0f, 0L, 0, false, 224);
                            ArrayList arrayList = new ArrayList<>(32);
                            // This first path spans the whole 24 by 24 box and is added with null
                            // in both arguments where the later paths pass a SolidColor.
                            arrayList.add(new MoveTo(0.0f, 0.0f));
                            arrayList.add(new HorizontalLineTo(24.0f));
                            arrayList.add(new VerticalLineTo(24.0f));
                            arrayList.add(new RelativeHorizontalLineTo(0.0f));
                            PathClose close = PathClose.INSTANCE;
                            arrayList.add(close);
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, null, 2.0f, 1, 1, 1.0f);
                            // Each later path gets its own SolidColor built from the same ARGB
                            // constant, along with the same 2.0 value and flags.
                            SolidColor solidColor = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList2 = new ArrayList<>(32);
                            arrayList2.add(new MoveTo(7.0f, 9.0f));
                            arrayList2.add(new RelativeLineTo(-3.0f, -3.0f));
                            arrayList2.add(new RelativeLineTo(3.0f, -3.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, null, solidColor, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor2 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList3 = new ArrayList<>(32);
                            arrayList3.add(new MoveTo(15.997f, 17.918f));
                            arrayList3.add(new RelativeArcTo(6.002f, 6.002f, 0.0f, false, false, -0.997f, -11.918f));
                            arrayList3.add(new HorizontalLineTo(-11.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, null, solidColor2, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor3 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList4 = new ArrayList<>(32);
                            arrayList4.add(new MoveTo(6.0f, 14.0f));
                            arrayList4.add(new VerticalLineTo(6.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList4, 0, null, solidColor3, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor4 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList5 = new ArrayList<>(32);
                            arrayList5.add(new MoveTo(9.0f, 15.5f));
                            arrayList5.add(new VerticalLineTo(3.0f));
                            arrayList5.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 3.0f, 0.0f));
                            arrayList5.add(new VerticalLineTo(-3.0f));
                            arrayList5.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, -3.0f, 0.0f));
                            arrayList5.add(close);
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList5, 0, null, solidColor4, 2.0f, 1, 1, 1.0f);
                            // Built only after all five paths have been added; the built image is
                            // what the cache holds.
                            rewindIcon = imageVectorBuilder.build();
                            IconCache.cachedRewindIcon = rewindIcon;
                        }
                        // The tint is read from LocalColors on each call, not baked into the
                        // cached image.
                        IconPainter painter = VectorPainters.rememberVectorPainter(rewindIcon, composer);
                        FillElement fill = SizeKt.c;
                        long tint = ((AppColors) composer.consume(LocalColors.INSTANCE)).primary;
                        IconRenderer.render(painter, StringResources.stringResource(R.string.cd_rewind, composer), fill, tint, composer, 392, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mirrors the rewind case with its own cache field and paths; the two
                        // caches are independent, so building one does not build the other.
                        IconImage forwardIcon = IconCache.cachedForwardIcon;
                        if (forwardIcon == null) {
                            float width;
                            float height = width = 24;
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Forward", width, height, 24.0f, 24.0f, 0L, 0, false, 224);
                            ArrayList arrayList7 = new ArrayList<>(32);
                            arrayList7.add(new MoveTo(0.0f, 0.0f));
                            arrayList7.add(new HorizontalLineTo(24.0f));
                            arrayList7.add(new VerticalLineTo(24.0f));
                            arrayList7.add(new RelativeHorizontalLineTo(0.0f));
                            PathClose close = PathClose.INSTANCE;
                            arrayList7.add(close);
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList7, 0, null, null, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor5 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList8 = new ArrayList<>(32);
                            arrayList8.add(new MoveTo(17.0f, 9.0f));
                            arrayList8.add(new RelativeLineTo(3.0f, -3.0f));
                            arrayList8.add(new RelativeLineTo(-3.0f, -3.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList8, 0, null, solidColor5, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor6 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList9 = new ArrayList<>(32);
                            arrayList9.add(new MoveTo(8.0f, 17.918f));
                            arrayList9.add(new RelativeArcTo(5.997f, 5.997f, 0.0f, false, true, -5.0f, -5.918f));
                            arrayList9.add(new RelativeArcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, -6.0f));
                            arrayList9.add(new HorizontalLineTo(11.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList9, 0, null, solidColor6, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor7 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList10 = new ArrayList<>(32);
                            arrayList10.add(new MoveTo(12.0f, 14.0f));
                            arrayList10.add(new VerticalLineTo(6.0f));
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList10, 0, null, solidColor7, 2.0f, 1, 1, 1.0f);
                            SolidColor solidColor8 = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                            ArrayList arrayList11 = new ArrayList<>(32);
                            arrayList11.add(new MoveTo(15.0f, 15.5f));
                            arrayList11.add(new VerticalLineTo(3.0f));
                            arrayList11.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 3.0f, 0.0f));
                            arrayList11.add(new VerticalLineTo(-3.0f));
                            arrayList11.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, -3.0f, 0.0f));
                            arrayList11.add(close);
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList11, 0, null, solidColor8, 2.0f, 1, 1, 1.0f);
                            forwardIcon = imageVectorBuilder2.build();
                            IconCache.cachedForwardIcon = forwardIcon;
                        }
                        IconPainter painter = VectorPainters.rememberVectorPainter(forwardIcon, composer);
                        FillElement fill = SizeKt.c;
                        long tint = ((AppColors) composer.consume(LocalColors.INSTANCE)).primary;
                        IconRenderer.render(painter, StringResources.stringResource(R.string.cd_fast_forward, composer), fill, tint, composer, 392, 0);
                    }
                    return unit;
                }
            case 12:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconImage arrowDownIcon = IconCache.cachedArrowDownIcon;
                        if (arrowDownIcon == null) {
                            // Unlike the two player icons, this builder's last argument is 96
                            // rather than 224, and its single path passes a SolidColor in the
                            // earlier color argument, with 1.0 in place of 2.0.
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor solidColor9 = new SolidColor(BaseColors.black);
                            ArrayList arrayList12 = new ArrayList<>(32);
                            arrayList12.add(new MoveTo(7.41f, 8.59f));
                            arrayList12.add(new LineTo(12.0f, 13.17f));
                            arrayList12.add(new RelativeLineTo(4.59f, -4.58f));
                            arrayList12.add(new LineTo(18.0f, 10.0f));
                            arrayList12.add(new RelativeLineTo(-6.0f, 6.0f));
                            arrayList12.add(new RelativeLineTo(-6.0f, -6.0f));
                            arrayList12.add(new RelativeLineTo(1.41f, -1.41f));
                            arrayList12.add(PathClose.INSTANCE);
                            ImageVectorBuilder.addPath(imageVectorBuilder3, arrayList12, 0, solidColor9, null, 1.0f, 0, 2, 1.0f);
                            arrowDownIcon = imageVectorBuilder3.build();
                            IconCache.cachedArrowDownIcon = arrowDownIcon;
                        }
                        IconPainter painter = VectorPainters.rememberVectorPainter(arrowDownIcon, composer);
                        // Sized through SizeKt.i from Spacing.paddingExtraLarge instead of the
                        // fill modifier the other two icons use, and tinted with the surface
                        // color.
                        Modifier iconModifier = SizeKt.i(modifier, Spacing.paddingExtraLarge);
                        long tint = ((AppColors) composer.consume(LocalColors.INSTANCE)).surface;
                        IconRenderer.render(painter, StringResources.stringResource(R.string.cd_minimize_player, composer), iconModifier, tint, composer, 392, 0);
                    }
                    return unit;
                }
            case 13:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits the chip group's placeholder with null and zero arguments.
                        ChipGroup.Placeholder(null, composer, 0);
                    }
                    return unit;
                }
            case 14:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same node-emission steps as the chip column, but with the bare modifier
                        // and a measure policy built from DimensionDefaults.UNSPECIFIED; the
                        // search field becomes its only child.
                        MeasurePolicy rowMeasure = SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValuesMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        kotlin.jvm.functions.Function0 constructor = NodeSetters.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowMeasure);
                        NodeUpdater.set(composer, NodeSetters.SetCompositionLocalMap, currentCompositionLocalMap2);
                        kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringTemplates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.SetModifier, materialized2);
                        String stringResource = StringResources.stringResource(R.string.search, composer);
                        // The search string comes from resources, the style from
                        // LocalAppTextFieldStyles, and the color is onSurface.
                        AppTextStyle searchTextStyle = ((AppTextFieldStyles) composer.consume(LocalAppTextFieldStyles.INSTANCE)).searchTextStyle;
                        AppTextField.Field(stringResource, null, ((AppColors) composer.consume(LocalColors.INSTANCE)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchTextStyle, composer, 0, 0, 65530);
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            case 15:
                {
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label text comes from the beta resource and is padded by
                        // PADDING_HORIZONTAL and PADDING_VERTICAL, drawn in the tertiary color
                        // with the dedicated beta style.
                        String betaText = StringResources.stringResource(R.string.beta, composer);
                        AppTextStyle betaTextStyle = ((AppTextFieldStyles) composer.consume(LocalAppTextFieldStyles.INSTANCE)).betaTextStyle;
                        long accent = ((AppColors) composer.consume(LocalColors.INSTANCE)).tertiary;
                        AppTextField.Field(betaText, androidx.compose.foundation.layout.b.i(modifier, Dimens.PADDING_HORIZONTAL, Dimens.PADDING_VERTICAL), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, betaTextStyle, composer, 0, 0, 65528);
                    }
                    return unit;
                }
            default:
                {
                    // Reached by id 16 and by any unlisted id; unlike the other divider cases it
                    // passes the background color, and its last argument is 3 rather than 7.
                    ComposeComposer composer = (ComposeComposer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JobUtils.Divider(null, 0.0f, ((AppColors) composer.consume(LocalColors.INSTANCE)).background, composer, 0, 3);
                    }
                    return unit;
                }
        }
    }
}
