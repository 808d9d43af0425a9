package unnamed;

/**
 * A bring-into-view requester: a holds the requester nodes registered with it while they are
 * attached.
 */
public final class BringIntoViewRequesterImpl {
    public final MutableVector a = new MutableVector(new AttachableModifierNode[16]);
}
