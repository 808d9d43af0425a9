/*
 * Links a recompose scope to its composer: it is active only while a composer is attached and
 * readSet is valid, and writes are forwarded for invalidation until release detaches it.
 */
package unnamed

internal class RecomposeScopeState(private var composer: ComposerRecord?) {
    @JvmField
    var block: ((Any?, Any?) -> Any?)? = null

    private var flags: Int = 0

    fun isActive(): Boolean =
        composer != null && (readSet?.isValid() ?: false)

    fun setReusable(value: Boolean) {
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }


    var readSet: CompositionHandle? = null

    @JvmField
    var derived: DerivedStateRef? = null

    @JvmField
    var dependencyTracker: ValueObserver? = null


    @JvmField
    var version: Int = 0

    // A zero result from the composer is reported as 1
    fun recordWrite(associatedObj: Any?): Int =
        composer?.invalidate(this, associatedObj)?.takeIf { it != 0 } ?: 1

    /**
     * After this, isActive is false, recordWrite returns 1, and unregister does nothing.
     */
    fun release() {
        composer?.scopeReleased = true
        composer = null
        derived = null
        dependencyTracker = null
    }

    fun unregister() {
        composer?.invalidate(this, null)
    }

    companion object {
        /**
         * True unless the state's policy, defaulting to structuralPolicy, deems the current value
         * equivalent to the observer's.
         */
        fun hasChanged(state: DerivedState, observer: ValueObserver): Boolean =
            !(state.policy
                ?: SharedObjects.structuralPolicy).equivalent(state.currentRecord().currentValue, observer.valueFor(state))
    }
}
