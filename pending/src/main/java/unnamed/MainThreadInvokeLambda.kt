package unnamed

suspend fun TextParser.mainThreadInvoke(countable: CallbackHolder) {
    // The callback runs only when the awaited main-pass result is non-null.
    if (awaitUpOrCancel(EventPass.Main) != null) {
        countable.callback.invoke()
    }
}
