package unnamed

import androidx.compose.runtime.snapshots.StateRecord

/**
 * A snapshot state record holding one Long: create copies the value into a new record, and assign
 * copies it from another LongStateRecord.
 */
internal class LongStateRecord(value: Long) : StateRecord() {
    @JvmField
    var value: Long = value

    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord {
        return LongStateRecord(value)
    }
}
