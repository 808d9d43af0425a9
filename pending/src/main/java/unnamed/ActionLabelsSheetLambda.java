package unnamed;

/**
 * Restart block that calls renderActionLabels again with the arguments captured when it was built.
 */
public final class ActionLabelsSheetLambda implements Function2 {

    public final ActionLabels actionLabels;

    public final String title;

    public final int selectedIndex;

    public final Callback1 onItemSelected;

    public final Modifier modifier;

    public final int changedFlags;

    public ActionLabelsSheetLambda(ActionLabels actionLabels, String title, int selectedIndex, Callback1 onItemSelected, Modifier modifier, int changed) {
        this.actionLabels = actionLabels;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.changedFlags = changed;

    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ComposeComposer composer = (ComposeComposer) param1;
        ActionLabels actionLabels = this.actionLabels;
        // actionLabels and onItemSelected must be non-null; each is checked before the call.
        ComposeUtils2.checkParameterIsNotNull(actionLabels, "$actionLabels");
        Callback1 onItemSelected = this.onItemSelected;
        ComposeUtils2.checkParameterIsNotNull(onItemSelected, "$onItemSelected");
        // Bit 0 is set in the flags as a restart marker. The result goes through
        // BitMath.checkPositionIndex before being passed on.
        JobUtils.renderActionLabels(actionLabels, this.title, selectedIndex, onItemSelected, this.modifier, composer, BitMath.checkPositionIndex(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
