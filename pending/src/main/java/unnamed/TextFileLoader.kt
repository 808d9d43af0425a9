/*
 * Awaits the view model's settings for path, then emits all of it.
 */
package unnamed

suspend fun TextFileLoader(viewModel: NavigatorViewModel, path: String) {
    val await = Awaits.await( viewModel.settings, path )as FlowFusion
    CoroutineLauncher.emitAll( await )
}
