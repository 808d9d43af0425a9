package com.kafka.data.entities

import java.util.Locale

/** A file of an archive item (table File). */
data class File(
    val fileId: String,
    val itemId: String,
    val itemTitle: String?,
    val size: Long?,
    val name: String,
    val title: String,
    val extension: String?,
    val creator: String?,
    val time: String?,
    val format: String,
    val playbackUrl: String?,
    val readerUrl: String?,
    val downloadUrl: String?,
    val coverImage: String?,
    val localUri: String?,
)

val audioExtensions = setOf("mp3", "ogg", "m4a", "flac", "wav", "aac", "opus")
val textExtensions = setOf("pdf", "txt")

/** The file's extension in lower case: the stored one, else the part of its name after the last dot. */
private fun File.lowerExtension(): String =
    (extension ?: name.substringAfterLast('.', "")).lowercase(Locale.US)

fun File.isAudio(): Boolean = lowerExtension() in audioExtensions

fun isText(file: File): Boolean = file.lowerExtension() in textExtensions

/** An audio file that has a URL to play it from. */
fun File.isPlayable(): Boolean = isAudio() && playbackUrl != null

fun File.nameWithoutExtension(): String = name.substringBeforeLast('.')
