package unnamed

import java.io.Serializable

/** Hears how installing the app's startup profile went. */
interface InstallDiagnostics {
    fun onResultCode(code: Int, data: Serializable?)

    fun logCompressedProfile()
}
