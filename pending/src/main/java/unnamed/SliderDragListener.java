package unnamed;

public final class SliderDragListener implements DragListener {
    public final DraggableState sliderState;

    public SliderDragListener(DraggableState sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final void onProgressChanged(float progress) {
        DraggableState slider = this.sliderState;
        DragScopeImpl scope = slider.dragScope;
        float newOffset = slider.newOffsetForDelta(progress);
        DraggableState target = scope.state;
        target.offset.setFloat(newOffset);
        target.velocity.setFloat(0.0F);
    }
}
