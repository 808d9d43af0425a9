package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The owner of a fake semantics node (a role or content-description node that a merging node adds
 * to its children): its properties block, which sets the fake node's configuration.
 */
public final class FakeOwnerNode extends SemanticsOwnerNode {
    public final Function1 properties;

    public FakeOwnerNode(Function1 properties) {
        super(null);
        this.properties = properties;
    }
}
