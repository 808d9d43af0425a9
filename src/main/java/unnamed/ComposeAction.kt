package unnamed

/** An action of the now-playing bar (its more and dismiss actions). */
fun interface ComposeAction {
    fun invoke()
}

/** The queue sheet's style (drawing it is a renderer's). */
class DW0

/** The player sheet's typography or shapes (drawing is a renderer's). */
class PlayerStyle
