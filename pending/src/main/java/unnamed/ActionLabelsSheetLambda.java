/*
 * Holds the arguments of one action-labels render call and, when invoked with a composer, replays
 * that call through JobUtils.renderActionLabels with the same labels, title, selected index,
 * callback and modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLabelsSheetLambda implements Function2 {

    public final ActionLabels actionLabels;

    public final String title;

    public final int selectedIndex;

    public final Function1 onItemSelected;

    public final Modifier modifier;

    public final int changedFlags;

    public ActionLabelsSheetLambda(ActionLabels actionLabels, String title, int selectedIndex, Function1 onItemSelected, Modifier modifier, int changed) {
        this.actionLabels = actionLabels;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.changedFlags = changed;

    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument is the composer; the second argument is not read.
        ComposeComposer composer = (ComposeComposer) param1;
        ActionLabels actionLabels = this.actionLabels;
        // Only actionLabels and onItemSelected are checked for null; title and modifier are passed
        // on as they are.
        Intrinsics.checkParameterIsNotNull(actionLabels, "$actionLabels");
        Function1 onItemSelected = this.onItemSelected;
        Intrinsics.checkParameterIsNotNull(onItemSelected, "$onItemSelected");
        // The stored flags are ORed with 1 before BitMath.checkPositionIndex converts them, so the
        // replayed call always carries that low bit.
        JobUtils.renderActionLabels(actionLabels, this.title, selectedIndex, onItemSelected, this.modifier, composer, BitMath.checkPositionIndex(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
