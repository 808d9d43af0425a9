/*
 * Plain holders: their fields keep whatever callers assign, the constructors of PostTask and
 * DispatchTask drop their arguments, and the methods either do nothing or answer at once (a
 * timeline that is always empty, a period that is never an ad, wrap handing back its argument).
 */
package unnamed;

import android.os.Handler;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

/*
 * Plain stand-ins (stubs/) for the ExoPlayer internals that TaskDispatcher's kinds 2, 5, 6, 8 and 9
 * name (event routing, playback-info updates, player messages): the player engine is not rebuilt
 * (the app plays through media3), so these hold their values and do nothing more. Nothing posts
 * those kinds.
 */
final class EventRouter {
    Channel channel;
    Handler handler;
}

final class Monitor {
}

final class Channel {
    ChannelCore core;
}

final class ChannelCore {
    EventQueue queue;
}

final class EventQueue {
    final PeriodHolder holder = new PeriodHolder();

    Object wrap(PeriodId periodId) {
        return periodId;
    }

    void post(Object event, int type, PostTask task) {
    }
}

final class PeriodHolder {
    Object value;
}

final class MediaUtil {
    static int flags;
}

final class PostTask {
    PostTask(int kind) {
    }
}

final class PeriodId {
    Object uid;

    boolean isAd() {
        return false;
    }
}

final class HostWrapper {
    Object host;
}

final class RouterOwner {
    EventRouter eventRouter;
}

final class DispatchTask implements Runnable {
    DispatchTask(EventRouter router, Object source, int kind) {
    }

    @Override
    public void run() {
    }
}

final class SparseTarget {
}

final class LongSparseUpdater {
    static void apply(SparseTarget target, LongSparseArray values) {
    }
}

final class PlaybackUpdateInfo {
    MediaTimeline timeline;
    PeriodId periodId;
    long position;
    long contentPosition;
}

final class UpdateMessage {
    int delta;
    boolean hasPositionChange;
    long newPosition;
    boolean hasDiscontinuity;
    long discontinuityPosition;
    PlaybackUpdateInfo info;
}

class MediaTimeline {
    boolean isEmpty() {
        return true;
    }

    void getPeriodByUid(Object uid, TimelinePeriod period) {
    }
}

final class ArrayTimeline extends MediaTimeline {
    MediaTimeline[] windows = new MediaTimeline[0];
}

final class TimelinePeriod {
    long positionInWindowUs;
}

final class MediaSourceHolder {
    MediaTimeline timeline;
}

final class PlaybackHolder {
    int pendingCount;
    long pendingPosition;
    boolean hasPendingPosition;
    long pendingDiscontinuity;
    PlaybackUpdateInfo playbackInfo;
    int currentWindowIndex;
    long currentWindowPosition;
    final List<Object> mediaPeriodHolders = new ArrayList<>();
    final TimelinePeriod period = new TimelinePeriod();

    void updatePlayback(PlaybackUpdateInfo info, int reason, long discontinuity, boolean seekAdjusted, long position, long seekToUs, int index) {
    }
}

interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlayerErrorException;
}

final class PendingMessage {
    MessageTarget target;
    int messageType;
    Object payload;

    void markAsProcessed(boolean processed) {
    }
}

final class PlayerHost {
}

final class PlayerErrorException extends Exception {
}
