package unnamed;

/**
 * A bring-into-view requester: a holds the requester nodes registered with it while they are
 * attached.
 */
public final class BringIntoViewRequesterImpl {
    public final Yy0 a = new Yy0(new AttachableModifierNode[16]);
}
