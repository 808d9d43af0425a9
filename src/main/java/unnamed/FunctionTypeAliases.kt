package unnamed

/** The function-type names the Kotlin files use without type arguments (README: the joined kotlin FunctionN with Any?). */
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
typealias Action = () -> Any?

/** A callback of one value (ComposeUtils: the item's id). */
typealias ValueCallback = (Any?) -> Any?

/** An activity that dispatches key events through androidx (superDispatchKeyEvent). */
typealias KeyEventActivity = androidx.core.app.ComponentActivity

/** A row's vertical alignment (README: `VerticalAlignment` is `VerticalBias`). */
typealias VerticalAlignment = VerticalBias

/** Offsets packed in a long (x and y float bits). */
typealias OffsetMath = PackedOffset

/** The platform's touch settings a tap gesture reads. */
typealias GestureConfig = ViewConfigProvider

/** What a scroll-capture walk reports each scrollable node to. */
typealias CandidateCallback = (Any?) -> Any?

/** Node setters under UiHelpers' name (`Updaters.set`). */
typealias Updaters = NodeUpdater

/** The modifier materializer under UiHelpers' name. */
typealias Modifiers = ModifierMaterializer
