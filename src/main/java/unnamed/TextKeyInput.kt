package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * A text field's hardware-key input (ActionHandler's default case): its value, the key map to
 * commands, the dead key waiting for its letter, and where edits go.
 */
class TextInputHandler(
    @JvmField var value: FieldValue,
    @JvmField val editable: Boolean,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val keyMapping: KeyMapping,
    @JvmField val layoutState: LayoutState,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val keyInputState: KeyInputState?,
) {
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val selectionState = SelectionState()

    /** Applies typed text (each replaces the selection) and hands the new value on. */
    fun applyCommands(commands: List<*>) {
        for (command in commands) {
            value = (command as CommitTextCommand).applyTo(value)
        }
        onValueChange(value)
    }

    /** A key event's command (KeyCommandAction's numbers), 0 for none. */
    fun interface KeyMapping {
        fun map(event: KeyEvent): Int
    }

    fun interface LayoutState {
        fun getLayoutResult(): LayoutResultProxy?
    }
}

/** A text field's layout result (measuring is a renderer's here: nothing in it is read). */
class LayoutResultProxy

/** Whether the last key was used by the field. */
class KeyInputState {
    @JvmField var consumed = false
}

/** An accent key (a dead key) waiting for the letter it combines with. */
class DeadKeyCombiner {
    @JvmField var pendingDeadChar: Int? = null
}

/** The horizontal position kept across up/down moves. */
class SelectionState {
    @JvmField var cachedX: Float? = null
}

/** A text field's value: its text and selection (packed as WriterFactory.selectionAt packs it). */
class FieldValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long) {
    override fun equals(other: Any?) = other is FieldValue && other.text.text == text.text && other.selection == selection

    override fun hashCode() = 31 * text.text.hashCode() + selection.hashCode()

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(value: FieldValue, text: AnnotatedText, selection: Long, mask: Int) = FieldValue(text, selection)
    }
}

/** Typed text: it replaces the selection and the cursor goes after it. */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int) {
    fun applyTo(value: FieldValue): FieldValue {
        val selection = PreparedSelection(value, null, null, null)
        selection.replace(selection.start(), selection.end(), text)
        return FieldValue(selection.text, selection.selection)
    }
}

object KeyEventUtils {
    /** The event's type: 2 key down, 1 key up, 0 other. */
    @JvmStatic
    fun getType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

object TextRangeUtils {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** The field's text and selection as a key command edits them. */
@Suppress("UNUSED_PARAMETER")
class PreparedSelection(value: FieldValue, offsetMapping: OffsetMapping?, layoutResult: LayoutResultProxy?, state: SelectionState?) {
    @JvmField var text: AnnotatedText = value.text
    @JvmField var selection: Long = value.selection

    fun anchor() = (selection ushr 32).toInt()

    fun cursor() = selection.toInt()

    fun start() = min(anchor(), cursor())

    fun end() = max(anchor(), cursor())

    fun moveTo(offset: Int) {
        selection = WriterFactory.selectionAt(offset, offset)
    }

    fun replace(from: Int, to: Int, with: String) {
        val old = text.text
        text = AnnotatedText(old.substring(0, from) + with + old.substring(to), emptyList())
        moveTo(from + with.length)
    }
}

/**
 * A key command applied to the field (compose's KeyCommand, numbered as its order + 1): 1-16 moves,
 * 17-19 copy/paste/cut, 20-25 deletes, 26 select all, 27-42 the moves that select, 43 deselect,
 * 44 new line, 45 tab, 46-48 undo/redo/character palette. Moves by line are by paragraph (there is
 * no text layout here); up, down and pages need the layout and leave the selection; the handler
 * has no clipboard or edit history, so those commands report the key not handled.
 */
class KeyCommandAction(private val command: Int, @Suppress("unused") private val handler: TextInputHandler, private val handled: Ref.BooleanRef) :
    (Any?) -> Any? {
    override fun invoke(prepared: Any?): Any? {
        val selection = prepared as PreparedSelection
        val text = selection.text.text
        val cursor = selection.cursor()
        when (command) {
            in 1..16 -> if (command <= 2 && selection.start() != selection.end()) {
                selection.moveTo(if (command == 1) selection.start() else selection.end())
            } else {
                target(command, text, cursor)?.let { selection.moveTo(it) }
            }
            17, 18, 19, 46, 47, 48 -> handled.element = false
            in 20..25 -> if (selection.start() != selection.end()) {
                selection.replace(selection.start(), selection.end(), "")
            } else {
                val to = target(DELETE_MOVES[command - 20], text, cursor)!!
                selection.replace(min(to, cursor), max(to, cursor), "")
            }
            26 -> selection.selection = WriterFactory.selectionAt(0, text.length)
            in 27..42 -> target(SELECT_MOVES[command - 27], text, cursor)?.let { selection.selection = WriterFactory.selectionAt(selection.anchor(), it) }
            43 -> selection.moveTo(cursor)
            44 -> selection.replace(selection.start(), selection.end(), "\n")
            45 -> selection.replace(selection.start(), selection.end(), "\t")
        }
        return Unit
    }

    private companion object {
        val DELETE_MOVES = intArrayOf(1, 2, 4, 3, 7, 8)
        val SELECT_MOVES = intArrayOf(1, 2, 11, 12, 13, 14, 15, 16, 4, 3, 5, 6, 7, 8, 9, 10)

        fun target(move: Int, text: String, from: Int): Int? = when (move) {
            1 -> max(from - 1, 0)
            2 -> min(from + 1, text.length)
            3 -> {
                var i = from
                while (i < text.length && !text[i].isLetterOrDigit()) i++
                while (i < text.length && text[i].isLetterOrDigit()) i++
                i
            }
            4 -> {
                var i = from
                while (i > 0 && !text[i - 1].isLetterOrDigit()) i--
                while (i > 0 && text[i - 1].isLetterOrDigit()) i--
                i
            }
            5 -> text.indexOf('\n', from).let { if (it < 0) text.length else it + 1 }
            6 -> text.lastIndexOf('\n', from - 2) + 1
            7, 9 -> text.lastIndexOf('\n', from - 1) + 1
            8, 10 -> text.indexOf('\n', from).let { if (it < 0) text.length else it }
            15 -> 0
            16 -> text.length
            else -> null
        }
    }
}
