package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates to PartiallyExpanded when the swipe anchors contain that position, and otherwise falls
 * back to Expanded.
 */
class ExpandStateUpdater(private val viewModel: ExpandableState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    ExpandableState.animateTo(viewModel, viewModel.swipeState.anchors().positions.containsKey(ExpandedState.PartiallyExpanded)
        .let {
          if (!it) ExpandedState.Expanded
          else ExpandedState.PartiallyExpanded
        })
  }
}
