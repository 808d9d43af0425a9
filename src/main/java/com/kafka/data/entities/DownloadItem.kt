package com.kafka.data.entities

/** One downloaded file of an item (id: the download's), as item detail and the downloads' Firestore copy keep it. */
data class DownloadItem(val id: String, val itemId: String, val fileId: String)
