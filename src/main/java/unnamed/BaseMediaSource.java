/*
 * Base for a media source shared by several callers, each registered by prepareSource and removed
 * by releaseSource. The first prepare binds the source to the calling thread's Looper and starts
 * internal preparation, and a later prepare gets the cached Timeline at once if there is one.
 * refreshSourceInfo stores each new Timeline and passes it to every registered caller. Releasing
 * the last caller clears all state and calls releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    /**
     * Every caller that has prepared and not yet released this source, in registration order;
     * refreshSourceInfo notifies each of them.
     */
    public final ArrayList<SourceCaller> sourceListeners = new ArrayList<>(1);
    /**
     * Callers currently enabled; as a set, adding the same caller twice counts it once.
     */
    public final HashSet<SourceCaller> enabledListeners = new HashSet<>(1);
    public final ListenerRegistry mediaSourceEvents = new ListenerRegistry(new CopyOnWriteArrayList(), 0, null);
    public final ListenerRegistry drmEvents = new ListenerRegistry(new CopyOnWriteArrayList(), 0, null);
    public Looper looper;
    public PlayerIdentity sourceInfo;
    public Timeline timeline;

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public final void disableSource(SourceCaller caller) {
        // Taken before the removal so that onDisabled runs only when this call empties a set that
        // was not already empty.
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(caller);
        if (!isEmpty && this.enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public final void enableSource(SourceCaller caller) {
        // Requires a looper set by prepareSource.
        this.looper.getClass();
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(caller);
        if (isEmpty) {
            onEnabled();
        }
    }

    public final void prepareSource(SourceCaller caller, TransferObserver transferObserver, PlayerIdentity sourceInfo) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Rejects a prepare from any thread other than the one whose Looper the source is already
        // bound to.
        Checks.checkArgument(looper == null || looper == myLooper);
        this.sourceInfo = sourceInfo;
        Timeline currentTimeline = this.timeline;
        this.sourceListeners.add(caller);
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(caller);
            prepareSourceInternal(transferObserver);
        } else if (currentTimeline != null) {
            enableSource(caller);
            caller.onSourceInfoRefreshed(this, currentTimeline);
        }
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        for (SourceCaller caller : this.sourceListeners) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public abstract SourcePeriod createPeriod(PeriodKey periodKey, BufferAllocator allocator, long positionUs);

    public abstract MediaItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferObserver transferObserver);

    public abstract void releasePeriod(SourcePeriod period);

    public abstract void releaseSourceInternal();

    public abstract void setMediaItem(MediaItem mediaItem);

    public final void removeDrmEventListener(DrmEventListener listener) {
        Iterator it = this.drmEvents.listeners.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            // Matches by identity, so a different listener object that is equal to this one is
            // kept.
            if (entry.listener == listener) {
                this.drmEvents.listeners.remove(entry);
            }
        }
    }

    public final void removeMediaSourceEventListener(SourceEventListener listener) {
        Iterator it = this.mediaSourceEvents.listeners.iterator();
        while (it.hasNext()) {
            SourceListenerEntry entry = (SourceListenerEntry) it.next();
            if (entry.listener == listener) {
                this.mediaSourceEvents.listeners.remove(entry);
            }
        }
    }

    public final void releaseSource(SourceCaller caller) {
        this.sourceListeners.remove(caller);
        if (this.sourceListeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.sourceInfo = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        // Other callers remain, so this one only leaves the enabled set, which runs onDisabled if
        // it was the last enabled caller.
        disableSource(caller);
    }
}
