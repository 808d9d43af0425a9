package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A node of the composed tree. The composer keeps its children; the node setters the code passes
 * keep its measure policy, locals, key hash and modifier (which carries its text, clicks and
 * other element data). Measuring and drawing are not done.
 */
public class UiNode {
    private static final AtomicInteger lastId = new AtomicInteger();

    public UiNode parent;
    private final ArrayList<UiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object modifier;
    /** The node's semantics id, unique among the nodes made in this process. */
    public final int id;
    /** A virtual node (a fake semantics node's) is no part of the composed tree. */
    public final boolean isVirtual;

    public UiNode() {
        this(false, lastId.incrementAndGet());
    }

    public UiNode(boolean isVirtual, int id) {
        this.isVirtual = isVirtual;
        this.id = id;
    }

    public final UiNode parent() {
        return parent;
    }

    /** The children as a vector (content and size read directly), in order. */
    public final ObjectVector childrenVector() {
        ObjectVector vector = new ObjectVector();
        vector.content = children.toArray();
        vector.size = children.size();
        return vector;
    }

    /** The kinds of modifier nodes the node's modifier gives it. */
    public final NodeChain getModifierChain() {
        return new NodeChain(this);
    }

    /** The semantics the node's modifier gives it, or null when it has none. */
    public final ConfigMapper semanticsConfig() {
        return modifier instanceof Modifier ? SemanticsModifiers.configOf((Modifier) modifier) : null;
    }

    /** The children, in order (the flags of compose's children(...) select nothing here: no node is deactivated). */
    public final List<UiNode> children(boolean includeDeactivated, boolean includeVirtual, boolean sorted) {
        return getChildren();
    }

    /** The node's coordinates (its outer coordinator). */
    public final LayoutCoordinates findCoordinator() {
        return new LayoutCoordinates(this);
    }

    /** The node's semantics, empty when its modifier gives none. */
    public final ConfigMapper getConfig() {
        ConfigMapper config = semanticsConfig();
        return config != null ? config : new ConfigMapper();
    }

    /** No layout is run: a node the composer keeps in the tree counts as placed. */
    public final boolean isPlaced() {
        return !isVirtual;
    }

    /** The composer does not keep nodes for reuse, so no node is deactivated. */
    public final boolean isDeactivated() {
        return false;
    }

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
