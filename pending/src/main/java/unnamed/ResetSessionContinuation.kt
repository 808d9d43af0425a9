/*
 * Runs a CompositionRunner work loop as a three-argument suspend lambda: wait until the runner has
 * pending work, run a frame through a FrameClock, move keyed entries out of the runner, and
 * repeat. invokeSuspend creates eight working collections once. Before each suspension it copies
 * them into fields and reads them back on resume, since locals do not survive a suspension. The
 * companion's clearAllStates empties those collections under runner.lock, abandoning, discarding
 * or completing their items, and drainQueue moves queued entries into a list.
 */
package unnamed

import java.util.ArrayList

class ResetSessionContinuation(
    val owner: CompositionRunner,
    continuation: Continuation2?
) : SuspendLambda(3, continuation), SuspendFunction3 {

    /**
     * Written just before each suspension and read back in branches 1 and 2.
     */
    var pendingList: MutableList<Any?>? = null
    var insertList: MutableList<Any?>? = null
    var applyList: MutableList<Any?>? = null
    var lateApplySet: PackedSet? = null
    var completeSet: PackedSet? = null
    var changedSet: PackedSet? = null
    var changedSetView: MutableSet<Any?>? = null
    var composedSet: PackedSet? = null
    var label = 0
    /**
     * Holds the FrameClock passed to invoke.
     */
    var continuationOwner: FrameClock? = null

    /**
     * Starts a new instance bound to continuation, not this one, and reports suspended to the
     * caller whatever that first run returned.
     */
    override fun invoke(coroutineScope: Any?, frameClock: Any?, continuation: Any?): Any? {
        val next = ResetSessionContinuation(owner, continuation as Continuation2)
        next.continuationOwner = frameClock as FrameClock
        next.invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val pendingList: MutableList<Any?>?
        val insertList: MutableList<Any?>?
        val applyList: MutableList<Any?>?
        val lateApplySet: PackedSet?
        val completeSet: PackedSet?
        val changedSet: PackedSet?
        val changedSetView: MutableSet<Any?>?
        val composedSet: PackedSet?
        val frameClock: FrameClock?
        var step: Int
        // Label 0 builds fresh collections and starts at step 0; labels 1 and 2 restore them and
        // resume at step 1 or 2, matching where the loop suspended.
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                frameClock = continuationOwner
                pendingList = ArrayList()
                insertList = ArrayList()
                applyList = ArrayList()
                lateApplySet = PackedSet()
                completeSet = PackedSet()
                changedSet = PackedSet()
                changedSetView = ComposeUtils.asSet(changedSet)
                composedSet = PackedSet()
                step = 0
            }
            1, 2 -> {
                composedSet = this.composedSet
                changedSetView = this.changedSetView
                changedSet = this.changedSet
                completeSet = this.completeSet
                lateApplySet = this.lateApplySet
                applyList = this.applyList
                insertList = this.insertList
                pendingList = this.pendingList
                frameClock = continuationOwner
                ResultUtils.throwOnFailure(result)
                step = label
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Every step leads back to step 0, and the loop is left only by returning suspended or by
        // an exception.
        while (true) {
            when (step) {
                0 -> {
                    synchronized(owner.lock) {}
                    val runner = owner
                    continuationOwner = frameClock
                    this.pendingList = pendingList
                    this.insertList = insertList
                    this.applyList = applyList
                    this.lateApplySet = lateApplySet
                    this.completeSet = completeSet
                    this.changedSet = changedSet
                    this.changedSetView = changedSetView
                    this.composedSet = composedSet
                    label = 1

                    // Suspend until the runner reports pending work.
                    val awaited: Any?
                    if (!runner.hasPendingWork()) {
                        val waiter = SuspendableContinuation(1, RuntimeSupport.intercepted(this))
                        waiter.initCancellability()
                        // Rechecks under the lock so that work arriving after the unlocked check
                        // is still seen; in that case the waiter is resumed at once instead of
                        // being stored in runner.workContinuation.
                        val resumeNow = synchronized(runner.lock) {
                            if (runner.hasPendingWork()) {
                                waiter
                            } else {
                                runner.workContinuation = waiter
                                null
                            }
                        }
                        resumeNow?.resumeWith(Unit)
                        var waitResult = waiter.getResult()
                        // Anything other than suspended is treated as Unit, so this step suspends
                        // only while the waiter is actually parked.
                        if (waitResult !== suspended) {
                            waitResult = Unit
                        }
                        awaited = waitResult
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // If the runner should not keep running, no frame runs and the loop goes back
                    // to waiting.
                    if (CompositionRunner.shouldKeepRunning(owner)) {
                        // The callback gets the same collection objects on every round, since they
                        // are created once in label 0.
                        val callback = FrameCallback(
                            owner,
                            changedSet,
                            composedSet,
                            pendingList,
                            insertList,
                            lateApplySet,
                            applyList,
                            completeSet,
                            changedSetView
                        )
                        continuationOwner = frameClock
                        this.pendingList = pendingList
                        this.insertList = insertList
                        this.applyList = applyList
                        this.lateApplySet = lateApplySet
                        this.completeSet = completeSet
                        this.changedSet = changedSet
                        this.changedSetView = changedSetView
                        this.composedSet = composedSet
                        // A resume after withFrame continues at step 2.
                        label = 2
                        if (frameClock!!.withFrame(callback, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val runner = owner
                    // Under the lock, pairs every value of entriesByKey with its state from
                    // statesByEntry and then empties both maps; with no entries it returns
                    // EmptyItemList.INSTANCE and leaves statesByEntry untouched. Example: entries
                    // e1 and e2 give [ValuePair(e1, s1), ValuePair(e2, s2)].
                    val moved: List<*> = synchronized(runner.lock) {
                        if (!runner.entriesByKey.isEmpty()) {
                            val entries = CollectionUtils.toArrayList(runner.entriesByKey.values)
                            runner.entriesByKey.clear()
                            val pairs = ArrayList<Any?>(entries.size)
                            val size = entries.size
                            for (index in 0 until size) {
                                val entry = entries[index] as QueuedEntry
                                val state = runner.statesByEntry.get(entry)
                                pairs.add(ValuePair(entry, state))
                            }
                            runner.statesByEntry.clear()
                            pairs
                        } else {
                            EmptyItemList.INSTANCE
                        }
                    }
                    val size = moved.size
                    for (index in 0 until size) {
                        val pair = moved[index] as ValuePair
                        val entry = pair.first as QueuedEntry
                        val state = pair.second as EntryState
                    }
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Resets the eight collections under runner.lock. pendingList and insertList are just
         * cleared. Items in applyList, lateApplySet and composedSet are each abandoned and then
         * discarded by the runner. Items in completeSet are completed, and changedSet is cleared
         * without any per-item call.
         */
        @JvmStatic
        fun clearAllStates(
            runner: CompositionRunner,
            pendingList: MutableList<Any?>,
            insertList: MutableList<Any?>,
            applyList: MutableList<Any?>,
            lateApplySet: PackedSet,
            completeSet: PackedSet,
            changedSet: PackedSet,
            composedSet: PackedSet
        ) {
            synchronized(runner.lock) {
                pendingList.clear()
                insertList.clear()
                val size = applyList.size
                var idx = 0
                while (idx < size) {
                    val item = applyList[idx] as ComposedItem
                    item.abandon()
                    runner.discard(item)
                    idx++
                }
                applyList.clear()

                // Each metadata byte below 0x80 marks an occupied slot of the set.
                val lateElements = lateApplySet.elements
                val lateMetadata = lateApplySet.metadata
                // Metadata is scanned one 64-bit word at a time, eight slot bytes per word, up to
                // and including the word at lastIndex; a three-word array gives lastIndex 1.
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        // A word that fails this test is skipped whole, without reading its slots;
                        // the same test guards all three set walks.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, because (group - lastIndex).inv() turns negative only
                            // when group equals lastIndex. Example with lastIndex 1: word 0 scans
                            // slots 0 to 7, and word 1 scans slots 8 to 14 and ends the walk.
                            val count = 8 - ((group - lateLastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // The low byte of word belongs to the current slot, and shifting
                                // by 8 after each slot brings the next one down. group * 8 +
                                // offset picks the matching element, so word 1, offset 2 is
                                // element 10.
                                if ((word and 0xffL) < 128L) {
                                    val item = lateElements[(group shl 3) + offset] as ComposedItem
                                    item.abandon()
                                    runner.discard(item)
                                }
                                word = word shr 8
                            }
                            // A short count means the final word was just scanned, so the walk
                            // stops.
                            if (count != 8) {
                                break
                            }
                        }
                        // Also stops when the final word was skipped by the test.
                        if (group == lateLastIndex) {
                            break
                        }
                        group++
                    }
                }
                lateApplySet.clear()

                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLastIndex = completeMetadata.size - 2
                if (completeLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = completeMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - completeLastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Items in completeSet are completed rather than abandoned or
                                // discarded; the walk is otherwise the same as for lateApplySet.
                                if ((word and 0xffL) < 128L) {
                                    (completeElements[(group shl 3) + offset] as ComposedItem).complete()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == completeLastIndex) {
                            break
                        }
                        group++
                    }
                }
                completeSet.clear()
                // changedSet is cleared with no per-item call.
                changedSet.clear()

                val composedElements = composedSet.elements
                val composedMetadata = composedSet.metadata
                val composedLastIndex = composedMetadata.size - 2
                if (composedLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = composedMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - composedLastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val item = composedElements[(group shl 3) + offset] as ComposedItem
                                    item.abandon()
                                    runner.discard(item)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == composedLastIndex) {
                            break
                        }
                        group++
                    }
                }
                composedSet.clear()
            }
        }

        /**
         * Empties list first. Then, under runner.lock, it appends every entry of queuedEntries in
         * order and clears the queue. Example: queue [q1, q2] and list [old] end as list [q1, q2]
         * and an empty queue.
         */
        @JvmStatic
        fun drainQueue(list: MutableList<Any?>, runner: CompositionRunner) {
            list.clear()
            synchronized(runner.lock) {
                val queue = runner.queuedEntries
                val size = queue.size
                var idx = 0
                while (idx < size) {
                    val item = queue[idx] as QueuedEntry
                    list.add(item)
                    idx++
                }
                runner.queuedEntries.clear()
            }
        }
    }
}
