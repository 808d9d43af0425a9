package unnamed

/** The downloader as the files screen's view model receives it. */
interface CanvasManager : SubscriptionHolder
