package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the composed tree. The composer keeps its children; the node setters the code passes
 * keep its measure policy, locals, key hash and modifier (which carries its text, clicks and
 * other element data). Measuring and drawing are not done.
 */
public class UiNode {
    public UiNode parent;
    private final ArrayList<UiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier;

    public final List<UiNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    void setChildren(List<Object> nodes) {
        for (UiNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        children.clear();
        for (Object n : nodes) {
            if (n instanceof UiNode) {
                UiNode child = (UiNode) n;
                child.parent = this;
                children.add(child);
            }
        }
    }
}
