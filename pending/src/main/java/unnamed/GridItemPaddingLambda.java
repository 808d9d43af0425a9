/*
 * Composable modifier function that turns a line range into minimum and maximum heights. It
 * measures one and two lines of a sample text with a remembered measurer, density and font loader,
 * and takes the per-line height from their difference. Each step caches its result in a composer
 * slot and recomputes only when the composer reports a changed input or the slot still holds
 * Empty. The range (1, Integer.MAX_VALUE) skips all measuring and returns the base modifier;
 * otherwise the pixel heights are converted to dp and passed to
 * androidx.compose.foundation.layout.d.e.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GridItemPaddingLambda extends Lambda implements Function3 {
    public final int startIndex;
    public final int endIndex;
    public final GridMeasurer measurer;

    public GridItemPaddingLambda(int startIndex, int endIndex, GridMeasurer measurer) {
        super(3);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        Modifier modifier = (Modifier) receiver;
        ComposeComposer composeComposer = (ComposeComposer) composer;
        ((Number) changedFlags).intValue();
        // Every path reaches end(false) below, which keeps this group balanced; the remembered
        // slots read inside belong to this group.
        composeComposer.startReplaceableGroup(408240218);
        int start = this.startIndex;
        int end = this.endIndex;
        ComposeUtils2.checkLineRange(start, end);
        Modifier result = MaterialTheme.EMPTY;
        // Only a range other than the default (1, MAX_VALUE) reads composition locals and measures
        // text.
        if (start != 1 || end != Integer.MAX_VALUE) {
            DensityScope density = (DensityScope) composeComposer.consume(CompositionLocals.LOCAL_DENSITY);
            FontRequestLoader fontRequestLoader = (FontRequestLoader) composeComposer.consume(CompositionLocals.LOCAL_FONT_LOADER);
            LayoutDirection3 layoutDirection = (LayoutDirection3) composeComposer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            GridMeasurer gridMeasurer = this.measurer;
            // The derived measurer is rebuilt when the given measurer or layout direction changes,
            // or on first composition while the slot still holds Empty.
            boolean measurerChanged = composeComposer.changed(gridMeasurer) | composeComposer.changed(layoutDirection);
            Object measurerValue = composeComposer.rememberedValue();
            Object empty = ComposerKt.Empty;
            if (measurerChanged || measurerValue == empty) {
                measurerValue = MeasurerFactory.create(gridMeasurer, layoutDirection);
                composeComposer.updateRememberedValue(measurerValue);
            }
            GridMeasurer measurer = (GridMeasurer) measurerValue;
            boolean fontChanged = composeComposer.changed(fontRequestLoader) | composeComposer.changed(measurer);
            Object rememberedFont = composeComposer.rememberedValue();
            Object fontState = rememberedFont;
            // The font state is keyed on the loader and the derived measurer; a missing weight
            // falls back to NORMAL, a missing style to 0 and a missing option to 1.
            if (fontChanged || rememberedFont == empty) {
                GridMeasureResult gridMeasureResult = measurer.measureResult;
                Defaults defaults = gridMeasureResult.defaults;
                FontWeight fontWeight = gridMeasureResult.weight;
                if (fontWeight == null) {
                    fontWeight = FontWeight.NORMAL;
                }
                FontWeight fontWeight2 = fontWeight;
                FontStyle fontStyle = gridMeasureResult.style;
                int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                FontOption fontOption = gridMeasureResult.option;
                Object loaded = fontRequestLoader.load(defaults, fontWeight2, fontStyleValue, fontOption != null ? fontOption.value : 1);
                composeComposer.updateRememberedValue(loaded);
                fontState = loaded;
            }
            MutableState mutableState = (MutableState) fontState;
            // The current value of the loaded font state goes into changed(), so a change in that
            // value invalidates both cached heights.
            Object value = mutableState.getValue();
            boolean layoutInputsChanged = composeComposer.changed(density) | composeComposer.changed(fontRequestLoader) | composeComposer.changed(gridMeasurer) | composeComposer.changed(layoutDirection);
            boolean oneLineInputsChanged = composeComposer.changed(value) | layoutInputsChanged;
            Object oneLineHeight = composeComposer.rememberedValue();
            // computeTextSize returns a long; masking with 4294967295L keeps its low 32 bits,
            // which are stored as the height.
            if (oneLineInputsChanged || oneLineHeight == empty) {
                // Height of a single line of the sample text.
                oneLineHeight = (int) (TextMeasurer.computeTextSize(measurer, density, fontRequestLoader, TextMeasurer.SAMPLE_TEXT, 1) & 4294967295L);
                composeComposer.updateRememberedValue(oneLineHeight);
            }
            int firstLineHeight = ((Number) oneLineHeight).intValue();
            Object value2 = mutableState.getValue();
            boolean densityOrLoaderChanged = composeComposer.changed(density) | composeComposer.changed(fontRequestLoader);
            boolean measurerOrAboveChanged = composeComposer.changed(gridMeasurer) | densityOrLoaderChanged;
            boolean directionOrAboveChanged = composeComposer.changed(layoutDirection) | measurerOrAboveChanged;
            // The same inputs are checked again, so this cache slot has its own set of keys.
            boolean twoLineInputsChanged = composeComposer.changed(value2) | directionOrAboveChanged;
            Object twoLineHeight = composeComposer.rememberedValue();
            if (twoLineInputsChanged || twoLineHeight == empty) {
                // Height of two lines of the sample text.
                String input = TextMeasurer.SAMPLE_TEXT;
                twoLineHeight = (int) (TextMeasurer.computeTextSize(measurer, density, fontRequestLoader, input + "\n" + input, 2) & 4294967295L);
                composeComposer.updateRememberedValue(twoLineHeight);
            }
            // Example: one line measuring 20 px and two lines measuring 46 px give a lineHeight of
            // 26.
            int lineHeight = ((Number) twoLineHeight).intValue() - firstLineHeight;
            Integer maxHeight = null;
            // With firstLineHeight 20 and lineHeight 26, start 3 gives 2 * 26 + 20 = 72 px; start
            // 1 sets no minimum.
            Integer minHeight = start == 1 ? null : Integer.valueOf(((start - 1) * lineHeight) + firstLineHeight);
            // An end of MAX_VALUE sets no maximum.
            if (end != Integer.MAX_VALUE) {
                maxHeight = Integer.valueOf(((end - 1) * lineHeight) + firstLineHeight);
            }
            // A missing bound becomes Float.NaN; a present one is converted from pixels to dp
            // through the density.
            result = androidx.compose.foundation.layout.d.e(result, minHeight != null ? density.pxToDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.pxToDp(maxHeight.intValue()) : Float.NaN);
        }
        composeComposer.end(false);
        return result;
    }
}
