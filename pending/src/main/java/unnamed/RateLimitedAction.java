/*
 * A one-argument function whose behaviour depends on kind. Kind 0 treats its argument as a frame
 * timestamp, advances the controller's running animations and its current animation by the scaled
 * elapsed time, then drops finished entries. Any other kind only stores the timestamp. Both paths
 * share the controller's lastFrameNanos, so the first kind 0 frame measures elapsed time from
 * whatever value was stored before it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RateLimitedAction extends Lambda implements Function1 {
    public final int kind;
    public final SeekController limiter;

    public RateLimitedAction(SeekController limiter, int kind) {
        super(1);
        this.kind = kind;
        this.limiter = limiter;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Frame time in nanoseconds. Elapsed time is divided by durationScale, so 16000000
                // ns at scale 2.0 advances animations by 8000000.
                long now = ((Number) p1).longValue();
                SeekController controller = this.limiter;
                long elapsed = now - controller.lastFrameNanos;
                controller.lastFrameNanos = now;
                long mustAdd = DelayKt.roundToLong((double) elapsed / controller.durationScale);
                GrowableArray animations = controller.runningAnimations;
                int count = animations.size;
                int removed = 0;
                // Skips all list work when no animations are running.
                if (count != 0 ? true : false) {
                    Object[] entries = animations.content;
                    for (int i = 0; i < count; i++) {
                        AnimationEntry entry = (AnimationEntry) entries[i];
                        SeekController.advance(controller, entry, mustAdd);
                        entry.finished = true;
                    }
                    // Runs once per frame, after every running entry has advanced, not once per
                    // entry.
                    TransitionNode transition = controller.transition;
                    if (transition != null) {
                        transition.invalidate();
                    }
                    int size = animations.size;
                    Object[] content = animations.content;
                    IntSpan range = Ranges.until(0, size);
                    int index = range.first;
                    int last = range.last;
                    // Compact the array, dropping finished entries.
                    if (index <= last) {
                        while (true) {
                            // Each entry is copied down by the number already removed, so the
                            // entries that stay keep their order. Example: with size 3 and only
                            // the middle entry finished, index 1 writes to slot 1, removed becomes
                            // 1, and index 2 overwrites slot 1.
                            content[index - removed] = content[index];
                            if (((AnimationEntry) content[index]).finished) {
                                removed++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Nulls the now unused tail slots from size - removed up to size, so dropped
                    // entries are no longer referenced from the array.
                    ListUtils.fill(content, null, size - removed, size);
                    animations.size -= removed;
                }
                AnimationEntry currentPermit = controller.currentAnimation;
                if (currentPermit != null) {
                    // Records the fraction before advancing. The animation is dropped once its
                    // value reaches exactly 1.0.
                    currentPermit.startFraction = controller.fraction;
                    SeekController.advance(controller, currentPermit, mustAdd);
                    // The controller fraction follows the advanced value. refresh runs after the
                    // null-out, so on a finished frame it already sees no current animation.
                    controller.setFraction(currentPermit.value);
                    if (currentPermit.value == 1.0F) {
                        controller.currentAnimation = null;
                    }
                    controller.refresh();
                }
                return Unit.INSTANCE;
            }
            default:
                // Only records the frame time, so the next kind 0 frame measures elapsed time from
                // here rather than including the gap.
                this.limiter.lastFrameNanos = ((Number) p1).longValue();
                return Unit.INSTANCE;
        }
    }
}
