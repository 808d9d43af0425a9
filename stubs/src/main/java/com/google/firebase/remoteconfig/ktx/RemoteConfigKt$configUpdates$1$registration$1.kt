/** Plain stand-in (stubs/) for the Remote Config ktx configUpdates flow's registration: each update it is told of goes to the flow. */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope

class `RemoteConfigKt$configUpdates$1$registration$1` {
    companion object {
        @JvmStatic
        fun a(scope: ProducerScope<ConfigUpdate>, update: ConfigUpdate) {
            scope.trySend(update)
        }
    }
}
