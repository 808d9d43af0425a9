package unnamed

/** Consumes the first press, stores its position and then consumes the release, if there is one. */
class ViewModelObserverCoroutine(val holder: TaggedLambda) {
    suspend operator fun invoke(scope: GestureScope) {
        val down = StateLoader.awaitFirst(scope)
        down.consume()
        val stateHolder = holder.target as StateHolder
        // Position is stored on press, before waiting, so it is kept even when no release arrives.
        stateHolder.state.value = StateValue(down.position)
        val release = WithContextHelper.awaitRelease(scope, EventPass.Main)
        release?.consume()
    }
}
