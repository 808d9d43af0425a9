package unnamed

suspend fun timeoutCoroutine(owner: ResizeOffsetController) {
    // Passes owner.updates and 2000 ms to AppIcon.timeout and collects with a
    // ResizeOffsetCoroutine bound to owner.
    Builders.collectFlow(
        AppIcon.timeout(
            owner.updates, 2000.toLong() ),
        ResizeOffsetCoroutine(owner, null)
    )
}
