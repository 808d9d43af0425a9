/*
 * Forwards drag deltas to an AnchoredDraggableState. Each delta becomes a new offset that is
 * written into the state owning the drag scope, and that state's velocity is reset.
 */
package unnamed;

public final class SliderDragListener implements DeltaListener {
    public final AnchoredDraggableState sliderState;

    public SliderDragListener(AnchoredDraggableState sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final void onProgressChanged(float progress) {
        AnchoredDraggableState slider = this.sliderState;
        AnchoredDraggableState.Drag scope = slider.state;
        // The received value is treated as a delta and converted to an absolute offset before
        // anything is written.
        float newOffset = slider.newOffsetForDelta(progress);
        AnchoredDraggableState target = scope.owner();
        target.offset.setFloatValue(newOffset);
        // Velocity is zeroed because a direct offset change carries no fling speed.
        target.velocity.setFloatValue(0.0F);
    }
}
