package unnamed

/** The slot of a bound reference to a view model's one-argument method (openFiles, goToCreator, ...). */
typealias FunctionRef1 = ActionHandler

/** A bound reference to a view model's method of two arguments (openItemDetail). */
typealias FunctionRef2 = ForwardingFunctionReference

/** ActionLambda3 case 7 (read or play) bound to the view model and context. */
typealias ContextBoundAction = ActionLambda3
