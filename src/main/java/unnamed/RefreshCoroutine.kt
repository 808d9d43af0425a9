package unnamed

class RefreshCoroutine(val action: RefreshSource) {
    suspend fun run() {
        // Any exception from refresh propagates to the coroutine running this.
        action.refresh()
    }
}
