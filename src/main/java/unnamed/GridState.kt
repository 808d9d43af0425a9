package unnamed

// A lazy grid's scroll position (LazyFactory's other kind): the first visible item and its offset.
class GridState(@JvmField var firstVisibleItemIndex: Int, @JvmField var firstVisibleItemScrollOffset: Int)
