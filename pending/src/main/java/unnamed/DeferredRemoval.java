/*
 * Runnable that removes the item at a stored index from a TimelineManager's list, applies an
 * update with that index, offset and item, then re-posts the manager's redraw task on its view.
 */
package unnamed;

import android.view.View;

public final class DeferredRemoval implements Runnable {
    public final TimelineManager manager;
    public final int index;
    public final int offset;
    public final TimelineItem item;

    public DeferredRemoval(TimelineManager timelineManager, int index, int offset, TimelineItem item) {
        this.manager = timelineManager;
        this.index = index;
        this.offset = offset;
        this.item = item;
    }

    @Override
    public final void run() {
        TimelineManager timelineManager = this.manager;
        RedrawRequest redraw = timelineManager.redraw;
        // With no redraw request the run does nothing, so the item stays in the list.
        if (redraw != null) {
            timelineManager.items.remove(this.index);
            timelineManager.applyUpdate(this.index, this.offset, this.item);
            TaskRunnable taskRunnable = (TaskRunnable) redraw.task;
            View view = (TimelineView) redraw.view;
            // Re-post so that only one pending redraw is queued.
            view.removeCallbacks(taskRunnable);
            view.post(taskRunnable);
        }
    }
}
