package unnamed

import android.text.InputFilter

/**
 * A text view's emoji helper (InputFilterWrapper: the one that skips the engine while emoji are
 * off); by itself it changes nothing. Its static primaryIcon is the player's forward icon
 * (PlaybackControlContent), another thing under the name.
 */
open class UiHelpers2 {
    open fun setSelectableState(selectable: Boolean) {}

    open fun setVisibleState(visible: Boolean) {}

    open fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    companion object {
        @JvmField var primaryIcon: ImageVector? = null

        /** An editable text: its value as a text node with the modifier, and what is entered (its SetText action) handed to setText. */
        @JvmStatic
        fun EditableText(text: String, modifier: Modifier, setText: Function1<Any?, Any?>, composer: ComposeComposer, changed: Int) {
            textField(text, modifier, setText, composer, -1807402350)
            composer.endRestartGroup()?.block = TextFieldLambda(text, modifier, setText, changed, 0)
        }

        /** The secondary text field: an editable text as EditableText's. */
        @JvmStatic
        fun SecondaryTextField(text: String, modifier: Modifier, setText: Function1<Any?, Any?>, composer: ComposeComposer, changed: Int) {
            textField(text, modifier, setText, composer, 1102536434)
            composer.endRestartGroup()?.block = TextFieldLambda(text, modifier, setText, changed, 1)
        }

        private fun textField(text: String, modifier: Modifier, setText: Function1<Any?, Any?>, composer: ComposeComposer, key: Int) {
            composer.startRestartGroup(key)
            SearchContentKt.text(composer, text, modifier.then(SemanticsElement(false, false, { receiver ->
                (receiver as SemanticsReceiver).set(SemanticsProperties.SET_TEXT, setText)
                Unit
            })))
        }
    }
}
