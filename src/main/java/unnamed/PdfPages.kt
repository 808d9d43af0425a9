package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

/** How many pages a PDF document has. */
object PdfPages {
    /** The platform's PDF renderer's count where it runs (not under every host), else the document's page tree's. */
    @JvmStatic
    fun pageCount(file: File): Int = try {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { PdfRenderer(it).use { renderer -> renderer.pageCount } }
    } catch (noRenderer: LinkageError) {
        pageTreeCount(file.readBytes())
    }

    /** The /Count of the page tree's root (the catalog's /Pages); 0 when the document has none. */
    @JvmStatic
    fun pageTreeCount(bytes: ByteArray): Int {
        val text = String(bytes, Charsets.ISO_8859_1)
        fun body(reference: String?) = reference?.let { Regex("(?s)(?<![0-9])$it obj(.*?)endobj").find(text)?.groupValues?.get(1) }
        fun ref(key: String, inText: String?) = inText?.let { Regex("/$key\\s+(\\d+\\s+\\d+)\\s+R").findAll(it).lastOrNull()?.groupValues?.get(1) }
        val pages = body(ref("Pages", body(ref("Root", text))))
        return pages?.let { Regex("/Count\\s+(\\d+)").find(it)?.groupValues?.get(1)?.toInt() } ?: 0
    }
}
