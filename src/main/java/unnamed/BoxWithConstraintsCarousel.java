/*
 * Composes a horizontal strip for a BoxWithConstraints scope, with one row node for each integer
 * index in a window around the slider state's value. Each row gets an equal share of the width,
 * plus an offset taken from its distance to the value and an alpha that falls as that distance
 * grows. Inside each row go a fixed-size box rendered with packedSize, an 8-unit spacer and
 * itemContent for that index. The whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsCarousel implements Function3 {
    public final DropdownStateImpl sliderState;
    public final long packedSize;
    public final Function3 itemContent;
    public final int count;

    public BoxWithConstraintsCarousel(int count, DropdownStateImpl sliderState, long packedSize, Function3 itemContent) {
        this.count = count;
        this.sliderState = sliderState;
        this.packedSize = packedSize;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
        ComposeComposer composeComposer = (ComposeComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkParameterIsNotNull(boxWithConstraints, "$this$BoxWithConstraints");
        // Bits 14 hold the scope's change state; when they are unset, the composer fills them in
        // (4 if changed, 2 if not). For example, incoming flags 16 with an unchanged scope give
        // 18, which still equals 18 under mask 91, so a skipping composer jumps to the group end.
        if ((((intValue & 14) == 0 ? intValue | (composeComposer.changed(boxWithConstraints) ? 4 : 2) : intValue) & 91) == 18 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
        } else {
            float maxWidth = boxWithConstraints.maxWidth() / this.count;
            int i = this.count;
            float unpackWidth = ConstraintValues.maxWidth(boxWithConstraints.constraints) / (float) i;
            // This is half the count, rounded up, and is the reach on each side of the current
            // value; a count of 5 gives 3.
            int i2 = (i + 1) / 2;
            DropdownStateImpl sliderState = this.sliderState;
            // Visible window of items around the current position, clamped to the value range
            int first = (int) (sliderState.value() - i2);
            ValueBounds valueRange = sliderState.valueRange;
            int intValue2 = ((Number) valueRange.start()).intValue();
            if (first < intValue2) {
                first = intValue2;
            }
            int last = (int) (sliderState.value() + i2);
            int intValue3 = ((Number) valueRange.endInclusive()).intValue();
            if (last > intValue3) {
                last = intValue3;
            }
            float halfWidth = ConstraintValues.maxWidth(boxWithConstraints.constraints) / 2.0f;
            // The loop includes last and compares before incrementing; an empty window, where
            // first is above last, emits no rows.
            if (first <= last) {
                while (true) {
                    // The offset is the index's signed distance from the value times unpackWidth.
                    // With width 500 and count 5, unpackWidth is 100 and halfWidth 250, so index 3
                    // at value 4 gets -100 and alpha 1 - 0.4 * 0.85 = 0.66.
                    float f2 = (first - sliderState.value()) * unpackWidth;
                    float alpha = 1.0f - Math.abs(f2 / halfWidth) * 0.85f;
                    ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                    Modifier itemModifier = androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.d.n(modifierBase, maxWidth), 0.0f, 0.0f, alpha, f2, 0.0f, null, false, 131059);
                    VerticalBias verticalAlignment = AppUtils.BIAS_CENTER_VERTICAL;
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composeComposer, 48);
                    int keyHash = composeComposer.compoundKeyHash;
                    LocalValueMap localMap = composeComposer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composeComposer, itemModifier);
                    NodeSetters.class.getClass();
                    kotlin.jvm.functions.Function0 factory = NodeSetters.nodeFactory;
                    // The node must be started, then created when inserting or reused otherwise,
                    // before any setter runs; end(true) closes it after its children.
                    composeComposer.startReusableNode();
                    if (composeComposer.inserting) {
                        composeComposer.createNode(factory);
                    } else {
                        composeComposer.useNode();
                    }
                    NodeUpdater.set(composeComposer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composeComposer, NodeSetters.setLocalMap, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.setKeyHash;
                    if (composeComposer.inserting || !Intrinsics.areEqual(composeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringTemplates.updateKeyHash(keyHash, composeComposer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composeComposer, NodeSetters.setModifier, materialized);
                    TextCache.renderContent(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.n(modifierBase, DropdownArrowHelper.IconStrokeWidth), DropdownArrowHelper.IconSize), this.packedSize, ComposeUtils2.SEVEN_HOLDER), composeComposer, 0);
                    AwaitHelper.spacer(composeComposer, androidx.compose.foundation.layout.d.d(modifierBase, 8));
                    this.itemContent.invoke(Integer.valueOf(first), composeComposer, 0);
                    composeComposer.end(true);
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
