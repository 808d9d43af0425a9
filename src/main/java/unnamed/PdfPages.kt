package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.InflaterInputStream

/** How many pages a PDF document has. */
object PdfPages {
    /** The platform's PDF renderer's count where it runs (not under every host), else the document's page tree's. */
    @JvmStatic
    fun pageCount(file: File): Int = try {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { PdfRenderer(it).use { renderer -> renderer.pageCount } }
    } catch (noRenderer: LinkageError) {
        pageTreeCount(file.readBytes())
    }

    /** The /Count of the page tree's root (the catalog's /Pages), read also from object streams; 0 when the document has none. */
    @JvmStatic
    fun pageTreeCount(bytes: ByteArray): Int {
        val text = String(bytes, Charsets.ISO_8859_1).let { it + streamedObjects(bytes, it) }
        fun body(reference: String?) = reference?.let { Regex("(?s)(?<![0-9])$it obj(.*?)endobj").findAll(text).lastOrNull()?.groupValues?.get(1) }
        fun ref(key: String, inText: String?) = inText?.let { Regex("/$key\\s+(\\d+\\s+\\d+)\\s+R").findAll(it).lastOrNull()?.groupValues?.get(1) }
        val pages = body(ref("Pages", body(ref("Root", text))))
        return pages?.let { Regex("/Count\\s+(\\d+)").find(it)?.groupValues?.get(1)?.toInt() } ?: 0
    }

    /** The objects of the document's Flate-compressed object streams (PDF 1.5), each written out as "n 0 obj ... endobj". */
    private fun streamedObjects(bytes: ByteArray, text: String): String = buildString {
        Regex("/ObjStm").findAll(text).forEach { type ->
            val stream = text.indexOf("stream", type.range.first)
            val first = Regex("/First\\s+(\\d+)").find(text.substring(text.lastIndexOf("obj", type.range.first), stream))!!.groupValues[1].toInt()
            val start = text.indexOf('\n', stream) + 1
            val data = InflaterInputStream(ByteArrayInputStream(bytes, start, bytes.size - start)).readBytes().toString(Charsets.ISO_8859_1)
            val header = data.substring(0, first).trim().split(Regex("\\s+")).map { it.toInt() }.chunked(2)
            header.forEachIndexed { i, (number, offset) ->
                append("\n$number 0 obj\n${data.substring(first + offset, header.getOrNull(i + 1)?.let { first + it[1] } ?: data.length)}\nendobj\n")
            }
        }
    }
}
