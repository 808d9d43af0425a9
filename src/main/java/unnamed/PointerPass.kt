package unnamed

/**
 * The passes a pointer event goes through: Initial from the root down, Main from the target back
 * up, Final from the root down again.
 */
enum class PointerPass { Initial, Main, Final }
