package unnamed;

/**
 * The highlight a placeholder draws over its content: the animation spec that drives its progress,
 * the brush it paints at a progress and size, and its alpha at a progress.
 */
public interface PlaceholderHighlight {
    AnimationSpec getAnimationSpec();

    Brush createTransition(float progress, long size);

    float scaleFactor(float progress);
}
