package unnamed

/** The bytes a URL component keeps as they are: letters and digits, and (unless fully encoded) the URL's own marks. */
object UrlChars {
    @JvmField
    val UNRESERVED: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val SAFE: Set<Byte> = ":/?#[]@!$&'()*,;=-._~+".map { it.code.toByte() }.toSet()

    /** "%" and the byte's two upper-case hex digits. */
    @JvmStatic
    fun percentEncode(value: Byte): String = "%" + "%02X".format(value.toInt() and 0xFF)
}

/** A selection handle's position (packed offset). */
interface PositionProvider {
    fun getPosition(): Long
}

/** The semantics of a text selection's handles. */
object SelectionSemantics {
    @JvmField
    val HANDLE_INFO = SemanticsKey("SelectionHandleInfo")
}
