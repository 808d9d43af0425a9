package unnamed

/** The app-wide flag that biometric unlock has been set up. */
object BiometricState {
    @JvmField
    var enabled: Boolean = false
}
