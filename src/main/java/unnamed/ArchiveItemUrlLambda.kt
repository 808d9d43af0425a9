/*
 * Builds the reader URL for an item's primary file, resuming at the page stored for that file and
 * recording page 1 when no recent-text entry exists yet.
 */
package unnamed

import android.net.Uri
import com.kafka.data.entities.RecentTextItem
import com.kafka.data.entities.nameWithoutExtension

suspend fun ArchiveRepository.archiveItemUrl(identifier: String): ArchiveItemUrl {
  val itemDetail = preferences.loadItemDetail(identifier)
  // Throws NullPointerException when the item detail has no primary file.
  val primaryFile = itemDetail.primaryFile!!
  val file = fileDao.getFile(primaryFile)
  var recentItem = recentTextDao.findByFileId(primaryFile)
  val pageNumber = recentItem?.currentPage ?: 1
  if (recentItem == null) {
    recentTextDao.save(RecentTextItem(primaryFile, pageNumber, "", RecentTextItem.Type.PDF))
  }
  val fileName = file?.nameWithoutExtension() ?: ""
  // With identifier abc and a file named My Book, Uri.encode gives /abc/My%20Book; without a file
  // record, only /abc is used.
  val bookPath =
      if (file != null) {
        "/$identifier/${Uri.encode(fileName)}"
      } else {
        "/$identifier"
      }
  // Pages are one-based here but zero-based in the path, so page 3 gives /page/n2 and page 1 adds
  // nothing.
  val pagePath = if (pageNumber == 1) "" else "/page/n${pageNumber - 1}"
  // The archive's address is the archive.baseUrl setting's (the repository's base URL).
  val url = "${baseUrl.toString().trimEnd('/')}/details$bookPath$pagePath/mode/1up?view=theater"
  return ArchiveItemUrl(
      url = url,
      itemIdentifier = identifier,
      primaryFile = primaryFile,
      title = itemDetail.title,
      page = pageNumber,
  )
}
