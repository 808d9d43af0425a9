package unnamed

import kotlin.coroutines.CoroutineContext

/** The fold step of CombinedContext.toString: the elements' texts joined by ", ". */
enum class Concat : (String, CoroutineContext.Element) -> String {
    JOIN;

    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
