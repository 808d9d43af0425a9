/*
 * Runnable that performs one small action on its target, chosen by taskType. The target must be of
 * the type that its case casts to. The actions include refreshing text views, flushing and closing
 * a socket sink, stepping an auto-scroll animation, hiding views, finishing view transitions, and
 * shutting down or cleaning up channel transports and streams. Some cases schedule further work,
 * such as the auto-scroll frame, which reposts itself, or the delayed runner, which reschedules
 * itself.
 */
package unnamed;

import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Sink;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    /**
     * The signal argument is not stored; this constructor always builds the keepalive shutdown
     * task of case 12.
     */
    public TaskRunnable(KeepAlivePinger pinger, TimeoutSignal signal) {
        this.taskType = 12;
        this.target = pinger;
    }

    /**
     * A target that does not match the cast in its taskType's case fails with ClassCastException
     * when run.
     */
    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Setting the current text again makes the view run it through setText once more.
            case 0:
                TextView textView = (StyledTextView) this.target;
                textView.setText(textView.getText());
                return;
            // Buffered bytes are written before the sink is closed, so pending data reaches it.
            // The write and each close have their own catch, so a failure in one step still lets
            // the later closes run. Every failure is reported to errorHandler.
            case 1:
                BufferedSocketSink socketSink = (BufferedSocketSink) this.target;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Sink output = socketSink.output;
                    if (output != null) {
                        Buffer buffer = socketSink.buffer;
                        long size = buffer.size();
                        // An empty buffer is not written.
                        if (size > 0L) {
                            output.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    socketSink.errorHandler.onException(e);
                }
                ClientTransport errorHandler = socketSink.errorHandler;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Sink output = socketSink.output;
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e2) {
                    errorHandler.onException(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e3) {
                    errorHandler.onException(e3);
                }
                return;
            // One animation frame of auto-scrolling. The frame reposts itself through
            // postOnAnimation until the ramp has finished or shouldAnimate returns false.
            case 2:
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollRamp ramp = autoScroller.ramp;
                    // A reset restarts the ramp at the current time, with stopTime -1 meaning no
                    // stop has been requested.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.lastTime = startTime;
                        ramp.stopValue = 0.5F;
                    }
                    // Once a requested stop has outlasted rampDownDuration, or scrolling is no
                    // longer wanted, animating is cleared and the frame is not reposted, which
                    // ends the loop.
                    if ((ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View scrollTarget = autoScroller.target;
                        // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once, so the target
                        // drops the touch gesture it was tracking while the list scrolls.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollTarget.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A lastTime of 0 means the ramp was never started, so no elapsed time can
                        // be measured.
                        if (ramp.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - ramp.lastTime;
                        ramp.lastTime = currentAnimationTimeMillis;
                        // The factor 4v − 4v² reaches 1 at v = 0.5 and 0 at v = 0 or 1. For
                        // example, with 16 ms elapsed, v = 0.5 and velocity 2, the list scrolls by
                        // 32. The int cast truncates toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        Field viewField = ViewSupport.reflectedField;
                        scrollTarget.postOnAnimation(this);
                    }
                }
                return;
            // 4 is View.INVISIBLE.
            case 3:
                ((HideableView) this.target).setVisibility(4);
                return;
            // The transition is ended before the callback is told it is complete.
            case 4:
                ViewTransitionEnd transitionEnd = (ViewTransitionEnd) this.target;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.callback.complete();
                return;
            case 5:
                ViewVisibility.setAll(4, (ArrayList) this.target);
                return;
            case 6:
                ReadyNotifier readyNotifier = (ReadyNotifier) this.target;
                readyNotifier.listener.onReady();
                return;
            case 7:
                ((DeferredInvalidation) this.target).owner.refresh();
                return;
            // The dialog is passed to the fragment's dismiss listener.
            case 8:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            // The pending update is cleared before the state refresh, which marks it as consumed.
            case 9:
                PressableView pressableView = (PressableView) this.target;
                pressableView.pendingStateUpdate = null;
                pressableView.drawableStateChanged();
                return;
            case 10:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 11:
                ((androidx.fragment.app.u) this.target).y(true);
                return;
            // Keepalive failure shuts the transport down at once with an UNAVAILABLE status.
            case 12:
                ((ClientTransport) ((KeepAlivePinger) this.target).owner.transport).shutdownNow(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                return;
            // Both fields are cleared before the shutdown, so the subchannel no longer holds the
            // finished task or the old transport.
            case 13:
                Subchannel updatedSubchannel = (Subchannel) ((ScheduledCallback) this.target).owner;
                ManagedTransport transportToShutdown = updatedSubchannel.transportToShutdown;
                updatedSubchannel.shutdownTask = null;
                updatedSubchannel.transportToShutdown = null;
                transportToShutdown.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            // The finished transport is removed. When the subchannel is already SHUTDOWN and this
            // was its last transport, SubchannelTask type 1 is queued on its executor.
            case 14:
                TransportListener transportListener = (TransportListener) this.target;
                ((Subchannel) transportListener.owner).transports.remove((ConnectionTransport) transportListener.transport);
                if (((Subchannel) ((TransportListener) this.target).owner).state.value == ChannelState.SHUTDOWN && ((Subchannel) ((TransportListener) this.target).owner).transports.isEmpty()) {
                    Subchannel closedSubchannel = (Subchannel) ((TransportListener) this.target).owner;
                    closedSubchannel.executor.execute(new SubchannelTask(closedSubchannel, 1));
                    return;
                }
                return;
            // Under dataLock the pending value is taken and reset to NOT_SET, so a later post
            // starts a new pending value. setValue then runs outside the lock, which is held only
            // for the swap.
            case 15:
                PostedValue observableValue = (PostedValue) this.target;
                Object oldValue;
                synchronized (observableValue.dataLock) {
                    oldValue = observableValue.pendingData;
                    observableValue.pendingData = PostedValue.NOT_SET;
                }
                observableValue.setValue(oldValue);
                return;
            case 16:
                ((Refresher) this.target).update();
                return;
            // Queued tasks are drained first. The idle timer is rescheduled only while
            // shuttingDown is set.
            case 17:
                ChannelImpl channel = ((ChannelTask) this.target).channel;
                channel.tasks.drain();
                if (channel.shuttingDown) {
                    channel.idleTimer.reschedule();
                    return;
                }
                return;
            // The subchannel is shut down with the channel-wide SHUTDOWN_STATUS through a status
            // task queued on its own executor.
            case 18:
                Subchannel shutdownSubchannel = ((SubchannelShutdown) this.target).subchannel;
                CallStatus shutdownStatus = ChannelImpl.SHUTDOWN_STATUS;
                shutdownSubchannel.executor.execute(new SubchannelStatusTask(shutdownSubchannel, shutdownStatus, 0));
                return;
            // The reply messenger's binder is removed from the host's registered binders.
            case 19:
                ClientRemoval clientRemoval = (ClientRemoval) this.target;
                clientRemoval.host.registeredBinders.remove(((Messenger) clientRemoval.replyTo.messenger).getBinder());
                return;
            // pendingTask is cleared first so that a new update can be scheduled. The update
            // itself runs only while the owner is active.
            case 20:
                PendingUpdater pendingUpdater = (PendingUpdater) this.target;
                pendingUpdater.pendingTask = null;
                if (pendingUpdater.owner.isActive()) {
                    pendingUpdater.update();
                    return;
                }
                return;
            case 21:
                ((ListenerHost) ((HostReference) this.target).host).notifyChanged();
                return;
            // A disabled runner just clears its wake-up. Otherwise it compares runAt with the
            // clock in nanoseconds. For example, with runAt 1000 and a reading of 400, IndexedTask
            // type 11 is scheduled 600 ns later; with a reading of 1200 the task runs now.
            case 22:
                DelayedRunner delayedRunner = (DelayedRunner) this.target;
                if (!delayedRunner.enabled) {
                    delayedRunner.wakeUp = null;
                    return;
                }
                TimeUnit unit = TimeUnit.NANOSECONDS;
                long now = delayedRunner.clock.read(unit);
                long remaining = delayedRunner.runAt - now;
                if (remaining > 0L) {
                    delayedRunner.wakeUp = delayedRunner.scheduler.schedule(new IndexedTask(delayedRunner, 11), remaining, unit);
                    return;
                }
                // enabled is cleared before the task runs, so a later wake-up returns without
                // running it again.
                delayedRunner.enabled = false;
                delayedRunner.wakeUp = null;
                delayedRunner.task.run();
                return;
            // The holder's stream is drained with this task's request state.
            case 23:
                DrainTask drainTask = (DrainTask) this.target;
                RetryingStream drainedStream = (RetryingStream) drainTask.holder.secondary;
                RequestState requestState = drainTask.state;
                StreamKey streamKey = RetryingStream.DEFAULT_KEY;
                drainedStream.drain(requestState);
                return;
            // listenerClosed is set before the stored status, progress and trailers are delivered
            // to the listener.
            case 24:
                RetryingStream closedStream = (RetryingStream) ((RetryListener) this.target).secondary;
                closedStream.listenerClosed = true;
                StreamListener streamListener = closedStream.listener;
                CloseArgs closeArgs = closedStream.pendingClose;
                streamListener.closed((CallStatus) closeArgs.status, (CallProgress) closeArgs.progress, (Headers) closeArgs.trailers);
                return;
            case 25:
                ((PendingAction) this.target).perform();
                return;
            // Same action as case 0, on the text view held by the holder.
            case 26:
                TextView heldTextView = (StyledTextView) ((TextHolder) this.target).textView;
                heldTextView.setText(heldTextView.getText());
                return;
            // Every other taskType treats the target as a Toolbar. Nothing happens when either of
            // the two fields read on the way is null.
            default:
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                if (actionMenuView != null) {
                    OverflowPresenter presenter = actionMenuView.A;
                    if (presenter != null) {
                        presenter.j();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
