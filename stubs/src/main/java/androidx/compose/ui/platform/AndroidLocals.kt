@file:JvmName("AndroidLocals")

package androidx.compose.ui.platform

import unnamed.StaticCompositionLocal

/** Stand-in (outside code): compose-ui's Android composition locals under their Kotlin names (see AndroidCompositionLocals_androidKt). */
val LocalContext: StaticCompositionLocal get() = AndroidCompositionLocals_androidKt.b

val LocalView: StaticCompositionLocal get() = AndroidCompositionLocals_androidKt.LocalView
