package unnamed;

/**
 * A callback that can be handed alongside a BaseCallback.
 */
public interface ExtraCallback {
}
