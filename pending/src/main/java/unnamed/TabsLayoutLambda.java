/*
 * Lays out a row of equal-width tabs through subcomposition, with one instance class serving two
 * roles. With kind 0 it is the measure lambda: it composes the Tabs slot, splits the maximum width
 * evenly, uses the tallest intrinsic height as the row height, builds a TabPosition for each tab,
 * and hands all of this to TabPlacement. With any other kind it is a composable: it remembers a
 * kind-0 instance keyed on the captured functions and passes it to ContentBox with a full-width
 * modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TabsLayoutLambda extends Lambda implements Function2 {
    /**
     * Selects the role: 0 measures and lays out, and any other value composes.
     */
    public final int kind;
    public final Function3 $onSelect;
    public final Function2 $itemContent;
    public final ComposableContent3 $content;

    public TabsLayoutLambda(ComposableContent3 composableContent3, Function2 itemContent, Function3 onSelect, int kind) {
        super(2);
        this.kind = kind;
        this.$content = composableContent3;
        this.$itemContent = itemContent;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SubcomposeScope bd1 = (SubcomposeScope) obj;
                // Only the maximum width is read from the incoming constraints. The whole packed
                // value is still passed on to TabPlacement.
                long constraintsValue = ((LayoutConstraints) obj2).value;
                int tabRowWidth = LayoutConstraints.getMaxWidth(constraintsValue);
                List measurables = bd1.subcompose(TabSlots.Tabs, $content);
                IntHolder intHolder = new IntHolder();
                int size = measurables.size();
                Number objectRef = 0;
                // The guard avoids dividing by zero when no tabs are composed. In that case the
                // tab width is whatever IntHolder starts with, and the height fold below stays at
                // 0.
                if (size > 0) {
                    // Integer division drops the remainder. For example, 1000 px across 3 tabs
                    // gives 333 px each, and 1 px is left unused at the end.
                    intHolder.element = tabRowWidth / size;
                }
                Object a = objectRef;
                List list = measurables;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Row height is the largest maxIntrinsicHeight, measured at the per-tab width,
                    // starting from 0.
                    a = Math.max(((Constraints) it.next()).maxIntrinsicHeight(intHolder.element), ((Number) a).intValue());
                }
                int tabRowHeight = ((Number) a).intValue();
                ArrayList arrayList = new ArrayList(measurables.size());
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    int tabWidth = intHolder.element;
                    // Each tab is measured with exact constraints, min equal to max for both the
                    // tab width and the row height, so every tab fills its cell.
                    arrayList.add(((Constraints) it2.next()).measure(LayoutConstraints.create(tabWidth, tabWidth, tabRowHeight, tabRowHeight)));
                }
                ArrayList arrayList2 = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    // The content width in dp is the smaller of the tab's intrinsic width at row
                    // height and the cell width, minus horizontal text padding on both sides.
                    float min = bd1.toDp(Math.min(((Constraints) list.get(index)).maxIntrinsicWidth(tabRowHeight), intHolder.element)) - TabDimensions.horizontalTextPadding * 2;
                    Dp dp = new Dp(min);
                    Dp dp2 = new Dp(((float) 24));
                    // Content width is clamped to at least 24 dp, so narrow or empty labels still
                    // report a usable width.
                    if (dp.compareTo(dp2) < 0) {
                        dp = dp2;
                    }
                    // The left edge is the cell width in dp times the index. For example, 333 px
                    // cells at density 2 put tab 2 at 166.5 × 2 = 333 dp.
                    arrayList2.add(new TabPosition(bd1.toDp(intHolder.element) * index, bd1.toDp(intHolder.element), dp.value));
                }
                TabPlacement measurePolicy = new TabPlacement(arrayList, bd1, $itemContent, intHolder, constraintsValue, tabRowHeight, $onSelect, arrayList2, tabRowWidth);
                // The layout is as wide as the maximum width and as tall as the tallest tab.
                // Placement itself is done by TabPlacement.
                return bd1.layout(tabRowWidth, tabRowHeight, ShareAppData.EMPTY, measurePolicy);
            default:
                ComposeComposer composeComposer = (ComposeComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composeComposer.getSkipping()) {
                    composeComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1);
                    final ComposableContent3 content = this.$content;
                    final Function2 itemContent = this.$itemContent;
                    final Function3 onSelect = this.$onSelect;
                    // All three captured functions are compared with changed(), so a new measure
                    // lambda is built whenever any one of them changes.
                    boolean changed = composeComposer.changed(content);
                    changed |= composeComposer.changed(itemContent);
                    changed |= composeComposer.changed(onSelect);
                    Object next = composeComposer.rememberedValue();
                    // The remembered lambda is also built on first composition, when the slot
                    // still holds ComposerKt.Empty.
                    if (changed || next == ComposerKt.Empty) {
                        TabsLayoutLambda tabsLayoutLambda4 = new TabsLayoutLambda(content, itemContent, onSelect, 0);

                        composeComposer.updateRememberedValue(tabsLayoutLambda4);
                        next = tabsLayoutLambda4;
                    }
                    ComposeUtils2.ContentBox(fillWidth, (Function2) next, composeComposer, 6, 0);
                }
                return Unit.INSTANCE;

        }
    }
}
