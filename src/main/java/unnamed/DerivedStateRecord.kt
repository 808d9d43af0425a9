/*
 * Holds one snapshot record of a derived state: its dependency map, its cached result, and the
 * snapshot id, modification count and dependency hash it was last checked against. isValid first
 * compares the reader's snapshot id and modification count with the cached ones. Only when they
 * differ does it call computeHash to see whether any dependency record changed, and a match then
 * stores the new id and count. Reads and writes of these shared fields are guarded by
 * GlobalListHolder.lock.
 */
package unnamed

internal class DerivedStateRecord : Chainable() {
    /**
     * Starts as the shared empty map, so computeHash returns 7 until dependencies are recorded.
     */
    var dependencyValues: DerivedStateRef = EmptyTables.emptyObjectIntMap

    // Cached value of the derived state. In the initial state, it is set to the unset token.
    var currentResult: Any? = UNSET_MARKER

    /**
     * cachedHash stores a snapshot id, cachedSize a modification count, and cachedAge the
     * dependency hash from computeHash.
     */
    var cachedHash: Int = 0
    var cachedSize: Int = 0
    var cachedAge: Int = 0

    /**
     * Takes the dependency map, result and dependency hash from another record, which must be a
     * DerivedStateRecord or the cast throws ClassCastException.
     */
    override fun setNext(bb: Chainable ) {
        val h = bb as DerivedStateRecord
        this.dependencyValues = h.dependencyValues
        this.currentResult = h.currentResult
        this.cachedAge = h.cachedAge
    }

    override fun copy(): Chainable {
        // A fresh record starts with no dependencies and the unset marker as its result.
        return DerivedStateRecord()
    }

    @Suppress("RedundantIf")
    fun isValid(h : DerivedState, b: SnapshotReader): Boolean {
        var sizeChanged = false
        synchronized(GlobalListHolder.lock) {
            sizeChanged = cachedHash != b.snapshotId() ||
                    cachedSize != b.modificationCount()
        }

        val unset = currentResult === UNSET_MARKER

        // Hashing is skipped when there is no result yet, because such a record is invalid anyway.
        val currentAge = if (!unset && sizeChanged) {
            computeHash(h, b)
        } else {
            cachedAge
        }

        // For example, with cached id 3, reader id 4 and a recomputed hash equal to cachedAge, the
        // record stays valid and 4 is stored below.
        val valid = if (unset || sizeChanged && cachedAge != currentAge) {
            false
        } else {
            true
        }

        if (valid && sizeChanged) {
            synchronized(GlobalListHolder.lock) {
                cachedHash = b.snapshotId()
                cachedSize = b.modificationCount()
            }
        }

        return valid
    }

    fun computeHash( h: DerivedState,  b: SnapshotReader): Int {
        val ra = synchronized(GlobalListHolder.lock) { dependencyValues }

        if (ra.size == 0) {
            return 7
        }

        // Observers are prepared before any dependency is read and disposed in finally, even if a
        // read throws.
        val l = ThreadLocalPool.acquire()
        val observerCount = l.size
        for (i in 0 until observerCount) {
            (l.content[i] as CalculationObserver).prepare()
        }

        var result: Int = 7
        try {
            val objects = ra.objects
            val kinds = ra.kinds
            val metadata = ra.metadata
            val lastGroup = metadata.size - 2
            // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
            if (lastGroup >= 0) {
                for (group in 0..lastGroup) {
                    var slotBits = metadata[group]
                    if (((slotBits.inv() shl 7) and slotBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // A group before the last scans 8 slots and the last group scans 7, since
                        // (group - lastGroup).inv() is negative only when group equals lastGroup.
                        val slotsInGroup = 8 - (group - lastGroup).inv().ushr(31)
                        for (j in 0 until slotsInGroup) {
                            if ((slotBits and 0xFFL) < 0x80L) {
                                val index = (group shl 3) + j
                                val zb = objects[index] as ReadableState
                                // Only dependencies of kind 1 feed the hash.
                                if (kinds[index] == 1) {
                                    var bb: Chainable

                                    if (zb is DerivedState) {
                                        // A derived dependency is resolved through its own record
                                        // so that its current value is included.
                                        val h2 = GlobalListHolder.readable( zb.head, b ) as DerivedStateRecord
                                        bb = zb.resolveRecord( h2, b, false, zb.policy)
                                    } else {
                                        bb = GlobalListHolder.readable(zb.firstRecord(), b)
                                    }

                                    // Each record mixes its identity and its sequenceId into the
                                    // running hash with a factor of 31, so a replaced or
                                    // re-sequenced record changes the result.
                                    result = result * 31 + System.identityHashCode(bb)
                                    result = result * 31 + bb.sequenceId
                                }
                            }
                            slotBits = slotBits shr 8
                        }
                        if (slotsInGroup != 8) break
                    }
                }
            }
        } finally {
            for (i in 0 until l.size) {
                (l.content[i] as CalculationObserver).dispose()
            }
        }

        return result
    }
    companion object {
        /**
         * Checked by identity only, so no real result can equal it.
         */
        val UNSET_MARKER = Any()
    }
}
