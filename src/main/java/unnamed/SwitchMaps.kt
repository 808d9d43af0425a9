package unnamed

object SwitchMaps {
    /** By DownloadStatus ordinal: 1 a completed download is copied, 2 a deleted or removed one is dropped, else 0. */
    @JvmField
    val statusSwitch = IntArray(DownloadStatus.values().size).also {
        it[DownloadStatus.COMPLETED.ordinal] = 1
        it[DownloadStatus.DELETED.ordinal] = 2
        it[DownloadStatus.REMOVED.ordinal] = 2
    }
}
