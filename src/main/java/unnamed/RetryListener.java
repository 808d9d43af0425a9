/*
 * Serves several roles, chosen by constructor, through two untyped fields whose meaning depends on
 * the role. As a stream listener, primary is one request attempt and secondary is the retrying
 * stream that owns it. In that role, close events choose between a transparent retry, hedging, a
 * scheduled retry with backoff, or committing this attempt. Header, message and ready events reach
 * the stream's listener executor only for the committed attempt. The other constructors make it a
 * value mapper over a two-argument function, a single-character splitter, an inverted-map index,
 * or a pair of a reference list and a reference queue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public final class RetryListener implements StreamListener, ValueMapper {
    /**
     * Role-dependent: the attempt's request state, a mapping function, the source map of an index,
     * or a list, depending on the constructor used.
     */
    public final Object primary;
    public final Object secondary;

    public RetryListener(Function2 function, Function1 callback) {
        this.primary = function;
        this.secondary = callback;
    }

    /**
     * The argument order is swapped: the first argument lands in secondary and the second in
     * primary.
     */
    public RetryListener(Object obj, Object obj2) {
        this.secondary = obj;
        this.primary = obj2;
    }

    public RetryListener(Map map) {
        this.primary = map;
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        // For each outer key, the inner map is inverted into (value, key) entries keyed by value,
        // so duplicate values keep only the last key seen; for example {a→1, b→1} yields one entry
        // for 1.
        for (Object obj : map.keySet()) {
            HashMap hashMap2 = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) map.get(obj)).entrySet()) {
                hashMap2.put(entry.getValue(), new AbstractMap.SimpleImmutableEntry(entry.getValue(), entry.getKey()));
            }
            ArrayList arrayList2 = new ArrayList(hashMap2.values());
            Collections.sort(arrayList2, EntryOrdering.COMPARATOR);
            hashMap.put(obj, arrayList2);
            arrayList.addAll(arrayList2);
            // The null key maps to the combined list of every outer key's entries; the same list
            // object is put again on each pass and is sorted once after the loop.
            hashMap.put(null, arrayList);
        }
        Collections.sort(arrayList, EntryOrdering.COMPARATOR);
        this.secondary = hashMap;
    }

    public RetryListener(int i) {
        // Argument 5 selects a 16-slot reference list paired with a reference queue; any other
        // value selects an item array and an item buffer.
        if (i != 5) {
            this.primary = new ItemArray(11);
            this.secondary = new ItemBuffer();
            return;
        }
        this.primary = new ObjectList(new Reference[16]);
        this.secondary = new ReferenceQueue();
    }

    public static RetryListener forSeparator(char c) {
        SingleCharMatcher matcher = new SingleCharMatcher(c);
        // The matcher is wrapped in a holder that ends up in secondary, where split reads it to
        // drive its iterator.
        return new RetryListener(new TaggedHolder(matcher, 19), CharMatchers.DEFAULT);
    }

    @Override
    public Object map(MapScope scope, Object obj) {
        return ((Function2) this.primary).invoke(scope, obj);
    }

    @Override
    public void closed(CallStatus status, CallProgress progress, Headers headers) {
        // The close is recorded in the shared stream state under the stream lock, and the status
        // code is appended to the close log.
        synchronized (((RetryingStream) this.secondary).lock) {
            RetryingStream stream = (RetryingStream) this.secondary;
            stream.state = stream.state.markClosed((RequestState) this.primary);
            EventLog closeLog = ((RetryingStream) this.secondary).closeLog;
            StatusCode code = status.code;
            closeLog.entries.add(String.valueOf(code));
        }
        // When the decremented active count lands exactly on Integer.MIN_VALUE, a task is queued
        // on the listener executor and the rest of close handling is skipped.
        if (((RetryingStream) this.secondary).activeCount.decrementAndGet() == Integer.MIN_VALUE) {
            ((RetryingStream) this.secondary).listenerExecutor.execute(new TaskRunnable(this, 24));
            return;
        }
        // A finished attempt is committed; the listener is closed only if this attempt ended up as
        // the committed one.
        if (((RequestState) this.primary).finished) {
            RetryingStream stream2 = (RetryingStream) this.secondary;
            CommitTask task2 = stream2.commit((RequestState) this.primary);
            if (task2 != null) {
                stream2.executor.execute(task2);
            }
            if (((RetryingStream) this.secondary).state.committed == ((RequestState) this.primary)) {
                ((RetryingStream) this.secondary).closeListener(status, progress, headers);
                return;
            }
            return;
        }
        // Miscarried closes are counted across the stream; once the count passes 1000, the attempt
        // is committed and closed with a failure status that carries the original status as its
        // cause.
        if (progress == CallProgress.MISCARRIED && ((RetryingStream) this.secondary).transparentRetryCount.incrementAndGet() > 1000) {
            RetryingStream stream3 = (RetryingStream) this.secondary;
            CommitTask task3 = stream3.commit((RequestState) this.primary);
            if (task3 != null) {
                stream3.executor.execute(task3);
            }
            if (((RetryingStream) this.secondary).state.committed == ((RequestState) this.primary)) {
                CallStatus tooManyRetries = CallStatus.FAILURE.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(new StatusError(status));
                ((RetryingStream) this.secondary).closeListener(tooManyRetries, progress, headers);
                return;
            }
            return;
        } else if (((RetryingStream) this.secondary).state.committed != null) {
            // Once some attempt is committed, no retry is tried: this attempt goes through commit
            // and closes the listener only if it is the committed one.
            RetryingStream stream4 = (RetryingStream) this.secondary;
            CommitTask task4 = stream4.commit((RequestState) this.primary);
            if (task4 != null) {
                stream4.executor.execute(task4);
            }
            if (((RetryingStream) this.secondary).state.committed == ((RequestState) this.primary)) {
                ((RetryingStream) this.secondary).closeListener(status, progress, headers);
                return;
            }
            return;
        } else if (progress == CallProgress.MISCARRIED || (progress == CallProgress.REFUSED && ((RetryingStream) this.secondary).transparentRetryUsed.compareAndSet(false, true))) {
            // Transparent retry with the same attempt count
            RequestState replacement = ((RetryingStream) this.secondary).createSubstream(((RequestState) this.primary).attempt, true);
            // Miscarried closes reach the transparent retry here, but a refused close does so only
            // once per stream, because the flag flips to true on first use. The replacement keeps
            // the same attempt number, and a null from createSubstream ends close handling.
            if (replacement == null) {
                return;
            }
            RetryingStream stream5 = (RetryingStream) this.secondary;
            // With hedging, the replacement takes this attempt's place in the stream state under
            // the lock before the retry task runs.
            if (stream5.hedging) {
                synchronized (stream5.lock) {
                    RetryingStream stream6 = (RetryingStream) this.secondary;
                    stream6.state = stream6.state.replace((RequestState) this.primary, replacement);
                }
            }
            ((RetryingStream) this.secondary).executor.execute(new RetryTask(this, replacement, 1));
            return;
        } else {
            // A dropped attempt stops further hedging and then falls through to commit.
            if (progress == CallProgress.DROPPED) {
                RetryingStream stream7 = (RetryingStream) this.secondary;
                if (stream7.hedging) {
                    stream7.stopHedging();
                }
            } else {
                ((RetryingStream) this.secondary).transparentRetryUsed.set(true);
                // Any other kind of close uses up the single transparent retry, so a later refused
                // close cannot take it.
                RetryingStream stream8 = (RetryingStream) this.secondary;
                boolean z = stream8.hedging;
                long j = 0;
                Integer num = null;
                boolean z2 = false;
                if (z) {
                    // A pushback header is parsed as an integer; a value that is not a number
                    // counts as -1.
                    String str = (String) headers.get(RetryingStream.PUSHBACK_KEY);
                    if (str != null) {
                        try {
                            num = Integer.valueOf(str);
                        } catch (NumberFormatException unused) {
                            num = -1;
                        }
                    }
                    RetryingStream stream9 = (RetryingStream) this.secondary;
                    boolean contains = stream9.hedgingPolicy.nonFatalStatusCodes.contains(status.code);
                    boolean z3 = false;
                    // The throttle is charged only for a non-fatal code or a negative pushback,
                    // and throttled becomes true when recordFailure returns false.
                    if (stream9.throttle == null || (!contains && (num == null || num.intValue() >= 0))) {
                        z = false;
                    } else {
                        z = !stream9.throttle.recordFailure();
                    }
                    // A positive pushback on a non-fatal, unthrottled, non-OK status is reset to 0
                    // before it is applied.
                    if (contains && !z && !status.isOk() && num != null && num.intValue() > 0) {
                        num = 0;
                    }
                    if (contains && !z) {
                        z3 = true;
                    }
                    if (z3) {
                        RetryingStream.applyPushback((RetryingStream) this.secondary, num);
                    }
                    synchronized (((RetryingStream) this.secondary).lock) {
                        RetryingStream stream10 = (RetryingStream) this.secondary;
                        // This hedge is removed from the state; if hedging can continue or pending
                        // substreams remain, close handling stops without committing.
                        stream10.state = stream10.state.removeHedge((RequestState) this.primary);
                        if (z3 && (((RetryingStream) this.secondary).canHedge(((RetryingStream) this.secondary).state) || !((RetryingStream) this.secondary).state.pendingSubstreams.isEmpty())) {
                            return;
                        }
                    }
                } else {
                    RetrySettings settings = stream8.retryPolicy;
                    RetryDecision decision;
                    // Without a retry policy, the decision is no retry with zero delay.
                    if (settings == null) {
                        decision = new RetryDecision(false, 0L);
                    } else {
                        boolean contains2 = settings.retryableCodes.contains(status.code);
                        String str2 = (String) headers.get(RetryingStream.PUSHBACK_KEY);
                        if (str2 != null) {
                            try {
                                num = Integer.valueOf(str2);
                            } catch (NumberFormatException unused2) {
                                num = -1;
                            }
                        }
                        if (((RetryingStream) this.secondary).throttle == null || (!contains2 && (num == null || num.intValue() >= 0))) {
                            z = false;
                        } else {
                            z = !((RetryingStream) this.secondary).throttle.recordFailure();
                        }
                        // Retries stop when the attempts are used up or the throttle refused: with
                        // maxAttempts 3, attempt 2 gives 3 <= 3, so the decision is no retry and
                        // the attempt is committed.
                        if (((RetryingStream) this.secondary).retryPolicy.maxAttempts <= ((RequestState) this.primary).attempt + 1 || z) {
                            j = 0;
                        } else if (num == null) {
                            if (contains2) {
                                // Jittered backoff, then grow the next interval
                                j = (long) (((RetryingStream) this.secondary).nextBackoffNanos * RetryingStream.random.nextDouble());
                                RetryingStream stream11 = (RetryingStream) this.secondary;
                                double d = stream11.nextBackoffNanos;
                                RetrySettings settings2 = stream11.retryPolicy;
                                stream11.nextBackoffNanos = Math.min((long) (d * settings2.backoffMultiplier), settings2.maxBackoffNanos);
                                z2 = true;
                            }
                        } else if (num.intValue() >= 0) {
                            // A non-negative pushback is read as milliseconds, so 250 becomes
                            // 250,000,000 ns, and the backoff resets to its initial value.
                            j = TimeUnit.MILLISECONDS.toNanos(num.intValue());
                            ((RetryingStream) this.secondary).nextBackoffNanos = ((RetryingStream) this.secondary).retryPolicy.initialBackoffNanos;
                            z2 = true;
                        } else {
                            z2 = false;
                            j = 0;
                        }
                        decision = new RetryDecision(z2, j);
                    }
                    if (decision.shouldRetry) {
                        // The retry is a new, non-transparent substream numbered one past this
                        // attempt.
                        RequestState next = ((RetryingStream) this.secondary).createSubstream(((RequestState) this.primary).attempt + 1, false);
                        if (next == null) {
                            return;
                        }
                        RetryingStream owner;
                        ScheduledTask scheduledTask;
                        synchronized (((RetryingStream) this.secondary).lock) {
                            owner = (RetryingStream) this.secondary;
                            // The scheduled retry is recorded under the lock before scheduling,
                            // and its future is attached once the executor returns it.
                            scheduledTask = new ScheduledTask(owner.lock);
                            owner.scheduledRetry = scheduledTask;
                        }
                        scheduledTask.setFuture(owner.scheduledExecutor.schedule(new RetryTask(this, next, 0), decision.backoffNanos, TimeUnit.NANOSECONDS));
                        return;
                    }
                }
            }
            // Every path that reaches here commits this attempt and closes the listener if it
            // became the committed one.
            RetryingStream stream13 = (RetryingStream) this.secondary;
            CommitTask task5 = stream13.commit((RequestState) this.primary);
            if (task5 != null) {
                stream13.executor.execute(task5);
            }
            if (((RetryingStream) this.secondary).state.committed == ((RequestState) this.primary)) {
                ((RetryingStream) this.secondary).closeListener(status, progress, headers);
            }
        }
    }

    @Override
    public void headersRead(Headers headers) {
        // For retries, the previous-attempts header is replaced by this attempt's number, so the
        // third attempt (attempt 2) carries "2"; removing first keeps a single value.
        if (((RequestState) this.primary).attempt > 0) {
            headers.removeAll(RetryingStream.PREVIOUS_ATTEMPTS_KEY);
            headers.put(RetryingStream.PREVIOUS_ATTEMPTS_KEY, String.valueOf(((RequestState) this.primary).attempt));
        }
        RetryingStream stream = (RetryingStream) this.secondary;
        RequestState requestState = (RequestState) this.primary;
        HeaderKey key = RetryingStream.PREVIOUS_ATTEMPTS_KEY;
        // Arriving headers trigger a commit of this attempt, and any resulting commit task runs on
        // the stream executor.
        CommitTask task = stream.commit(requestState);
        if (task != null) {
            stream.executor.execute(task);
        }
        // Only the committed attempt returns throttle tokens and has its headers passed on through
        // the listener executor.
        if (((RetryingStream) this.secondary).state.committed == ((RequestState) this.primary)) {
            RetryThrottle throttle = ((RetryingStream) this.secondary).throttle;
            if (throttle != null) {
                // Return tokens to the throttle, capped at its maximum
                AtomicInteger tokens = throttle.tokenCount;
                // A compare-and-set loop adds tokenStep, capped at maxTokens: with maximum 100,
                // step 10 and 95 tokens, the count becomes 100. A count already at the maximum is
                // left alone, and a lost race rereads the count and tries again.
                int i = tokens.get();
                while (true) {
                    int max = throttle.maxTokens;
                    if (i != max) {
                        if (tokens.compareAndSet(i, Math.min(throttle.tokenStep + i, max))) {
                            break;
                        }
                        i = tokens.get();
                    } else {
                        break;
                    }
                }
            }
            ((RetryingStream) this.secondary).listenerExecutor.execute(new ListenerCall(15, this, headers));
        }
    }

    @Override
    public void messagesAvailable(MessageSource source) {
        StreamState state = ((RetryingStream) this.secondary).state;
        // checkState fails unless some attempt has already been committed.
        Checks.checkState(state.committed != null, "Headers should be received prior to messages.");
        // Messages for a non-committed attempt are drained and each stream is closed quietly, so
        // they never reach the listener.
        if (state.committed != ((RequestState) this.primary)) {
            Logger logger = StreamUtils.LOGGER;
            while (true) {
                InputStream next = source.next();
                if (next == null) {
                    return;
                }
                StreamUtils.closeQuietly(next);
            }
        } else {
            ((RetryingStream) this.secondary).listenerExecutor.execute(new ListenerCall(16, this, source));
        }
    }

    public List split(CharSequence charSequence) {
        // Throws a NullPointerException on null input before any work is done.
        charSequence.getClass();
        TaggedHolder taggedHolder = (TaggedHolder) this.secondary;
        SplitIterator iterator = new SplitIterator(taggedHolder, this, charSequence);
        ArrayList arrayList = new ArrayList();
        // Each piece the iterator produces is collected in order and returned in an unmodifiable
        // list.
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public void onReady() {
        RetryingStream stream = (RetryingStream) this.secondary;
        // Readiness is forwarded, on the listener executor, only when the stream reports that it
        // is ready.
        if (stream.isReady()) {
            ReadyTask readyTask = new ReadyTask(this, 13);
            stream.listenerExecutor.execute(readyTask);
        }
    }
}
