/*
 * The composable body of a BoxWithConstraints. It fills the available space with a column, shows a
 * draggable queue sheet only when the layout is compact, and then adds a weighted content panel.
 * That panel has a gradient background and is tagged with the string playback_sheet. The panel
 * body is a PlaybackContentLambda built from the captured models, callbacks, metadata and the
 * compact flag, so the same compact decision drives both the sheet and the content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaMetadataCompat;

import androidx.compose.foundation.layout.FillElement;

public final class PlaybackSheetLayout implements Function3 {
    public final ListState sheetModel;
    public final ValueState sheetValue;
    public final ListState contentModel;
    public final Function0 onPrimaryAction;
    public final MediaQueueController queueController;
    public final Function0 onSecondaryAction;
    public final MediaMetadataCompat metadata;
    public final Function0 onTertiaryAction;
    public final ValueState contentState;

    public PlaybackSheetLayout(ListState sheetModel, ValueState sheetValue, ListState contentModel, Function0 onPrimaryAction, MediaQueueController queueController, Function0 onSecondaryAction, MediaMetadataCompat metadata, Function0 onTertiaryAction, ValueState contentState) {
        this.sheetModel = sheetModel;
        this.sheetValue = sheetValue;
        this.contentModel = contentModel;
        this.onPrimaryAction = onPrimaryAction;
        this.queueController = queueController;
        this.onSecondaryAction = onSecondaryAction;
        this.metadata = metadata;
        this.onTertiaryAction = onTertiaryAction;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkParameterIsNotNull(scope, "$this$BoxWithConstraints");
        // When the caller leaves the scope bits (mask 14) clear, they are filled from
        // composer.changed: 4 if the scope changed, 2 if not. The body is skipped only when the
        // masked value with 91 equals 18 and the composer allows skipping.
        if ((((changed & 14) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // compact is computed once per composition from the scope, and that single value is
            // used for both the sheet and the panel.
            boolean compact = SheetMetrics.isCompact(scope, composer);
            // maxHeight comes from the scope's constraints and is handed to renderDraggableSheet
            // as its first argument.
            float maxHeight = scope.getMaxHeight();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            MeasurePolicy columnLayout = SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.getCurrentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillElement);
            kotlin.jvm.functions.Function0 factory = NodeSetters.CONSTRUCTOR;
            // Emit the column node, creating it on first composition.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnLayout);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
            kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.SET_COMPOUND_KEY_HASH;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringTemplates.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);

            ComposeLayoutFactory columnScope = ComposeLayoutFactory.INSTANCE;
            // The replaceable group wraps the conditional sheet, so compositions with and without
            // it keep the same group structure after it.
            composer.startReplaceableGroup(2035976485);
            ValueState sheetValue = this.sheetValue;
            if (compact) {
                // The queue is read from sheetValue at this point, and only on compact layouts.
                CommonHelpers.renderDraggableSheet(maxHeight, (PlaybackQueue) sheetValue.getValue(), this.sheetModel, null, null, null, null, null, null, composer, 518);
            }

            composer.endSection(false);
            long transparent = Color.DEFAULT;
            // The gradient stops are primary followed by surfaceContainer twice; the color scheme
            // is looked up again for each color.
            Color[] colors = new Color[3];
            CompositionLocalKey colorSchemeKey = LocalColors.LocalColorScheme;
            long surface = ((ColorScheme) composer.consume(colorSchemeKey)).surface;
            Modifier tagged = androidx.compose.ui.platform.a.a(modifier, "playback_sheet");
            colors[0] = new Color(((ColorScheme) composer.consume(colorSchemeKey)).primary);
            colors[1] = new Color(((ColorScheme) composer.consume(colorSchemeKey)).surfaceContainer);
            colors[2] = new Color(((ColorScheme) composer.consume(colorSchemeKey)).surfaceContainer);
            // The tagged, gradient-filled modifier is passed through columnScope.applyStyle with
            // 1.0F and true before it reaches the panel.
            Modifier weighted = columnScope.applyStyle(androidx.compose.foundation.a.a(tagged, GraphicsObjects.linearGradient(java.util.Arrays.asList(colors))), 1.0F, true);
            // The panel receives the transparent value and the scheme's surface color as its two
            // color arguments.
            PanelUtils.renderContentPanel(weighted, null, null, null, null, 0, transparent, surface, null,
                    ComposeUtilKt.composableLambda(1230019984, composer, new PlaybackContentLambda(this.contentModel, this.onPrimaryAction, compact, this.queueController, this.onSecondaryAction, sheetValue, this.metadata, this.onTertiaryAction, this.contentState)),
                    composer, 806879232, 318);
            // endSection(true) closes the node opened by startReusableNode.
            composer.endSection(true);
        }

        return Unit.INSTANCE;
    }
}
