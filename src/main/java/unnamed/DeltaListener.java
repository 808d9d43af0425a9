package unnamed;

// Told each raw drag delta of an anchored draggable (SliderDragListener).
public interface DeltaListener {
    void onProgressChanged(float progress);
}
