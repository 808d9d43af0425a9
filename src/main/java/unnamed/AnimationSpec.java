package unnamed;

/**
 * The specification of an animation (its timing and easing); FadeConfig keeps one.
 */
public interface AnimationSpec {
}
