package unnamed;

public final class SliderDragListener implements DeltaListener {
    public final SliderState2 sliderState;

    public SliderDragListener(SliderState2 sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final void onProgressChanged(float progress) {
        SliderState2 slider = this.sliderState;
        SliderState2.Drag scope = slider.state;
        float newOffset = slider.newOffsetForDelta(progress);
        SliderState2 target = scope.owner();
        target.offset.setFloatValue(newOffset);
        target.velocity.setFloatValue(0.0F);
    }
}
