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
    }
}
