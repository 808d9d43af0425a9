package unnamed;

/**
 * The frame range of a keyframe animation; a keyframe's progress is its frame's place in it.
 */
public final class AnimationComposition {
    public final float startFrame;
    public final float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
