package unnamed

/** The several values one key of a scope map holds, in the order they came. */
class ValueSet : LinkedHashSet<Any?>()
