/*
 * Holds one value; setNext takes another record's value, and copy makes a new record with it.
 */
package unnamed

class MutableStateRecord(
    @JvmField
    var value: Any?
) : Chainable() {
    override fun setNext(next: Chainable) {
        value = (next as MutableStateRecord).value
    }

    override fun copy(): Chainable {
        return MutableStateRecord(value)
    }
}
