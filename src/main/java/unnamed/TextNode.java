/*
 * A node with a mutable text label that passes itself to a visitor.
 */
package unnamed;

public final class TextNode extends Node {

    public String label;

    @Override
    public final void accept(DroppedEventsHolder visitor) {
        visitor.visit(this);
    }
}
