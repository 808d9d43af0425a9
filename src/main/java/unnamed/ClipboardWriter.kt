package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** A text put on the clipboard (SwitchAction's default case copies one). */
class ClipboardEntry(@JvmField val flags: Int, @JvmField val text: String, @JvmField val spans: Any?)

/** The platform's clipboard as the screens write texts to it. */
class ClipboardWriter(context: Context) {
    private val clipboard = context.getSystemService(ClipboardManager::class.java)!!

    fun write(entry: ClipboardEntry) = clipboard.setPrimaryClip(ClipData.newPlainText(entry.text, entry.text))
}
