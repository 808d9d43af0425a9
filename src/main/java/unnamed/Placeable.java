package unnamed;

/**
 * The result of measuring a layout child: its size in pixels, and where its parent placed it.
 * Measuring and drawing are not rebuilt here; a placeable only records its size and position.
 */
public class Placeable {
    public int width;
    public int height;
    public int placedX;
    public int placedY;
    public boolean placed;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Records the position the parent gave, in the parent's pixels. */
    public void placeAt(int x, int y) {
        this.placedX = x;
        this.placedY = y;
        this.placed = true;
    }
}
