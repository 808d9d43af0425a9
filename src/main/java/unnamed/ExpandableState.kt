package unnamed

/**
 * Material 3's modal sheet state: the sheet's anchored draggable ([swipeState]) over the sheet's
 * values ([ExpandedState]).
 */
class ExpandableState(@JvmField val swipeState: AnchoredDraggableState) {
    /** The anchored draggable under the name DispatchLambda2 reads. */
    @JvmField val sheet = swipeState

    companion object {
        /** Moves the sheet to [target]'s anchor; the sheet's value becomes target once it arrives. */
        @JvmStatic
        suspend fun animateTo(state: ExpandableState, target: ExpandedState) = state.swipeState.animateTo(target)
    }
}

/** The values of Material 3's modal sheet. */
enum class ExpandedState { Hidden, Expanded, PartiallyExpanded }
