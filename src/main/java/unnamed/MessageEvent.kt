package unnamed

import android.content.Context

/** A message for the user: a string resource, or a text (an error's message). */
class MessageEvent private constructor(@JvmField val messageId: Int, @JvmField val text: String?) {
    constructor(messageId: Int) : this(messageId, null)

    constructor(text: String) : this(0, text)

    fun text(context: Context): String = text ?: context.getString(messageId)
}
