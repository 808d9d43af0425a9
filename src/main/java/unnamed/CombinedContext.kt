/*
 * An immutable chain of coroutine context elements: each node holds one element and the rest of
 * the context in left, and the innermost left is a plain Element. get searches from the outermost
 * node inward, fold visits left first so elements come out innermost first, and minusKey rebuilds
 * only the nodes above the removed element. equals, hashCode and toString are built on these walks
 * and on size.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // This node's element matches the key, so dropping the node leaves left exactly.
        if (element.get(key) != null) {
            return left
        }
        val foldRight = left.minusKey(key)
        return when {
            // If nothing below was removed, this node is reused; if left shrank to empty, the
            // element stands alone without a wrapper.
            foldRight === left -> this
            foldRight === EmptyCoroutineContext -> element
            else -> CombinedContext(element, foldRight)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Sizes are compared first, so that every element of this being found in obj shows the two
        // hold the same elements, without a walk in the other direction.
        if (obj !is CombinedContext || obj.size() != size()) {
            return false
        }
        var currentContext = this
        while (true) {
            if (obj.get(currentContext.element.key) != currentContext.element) {
                return false
            }
            val context = currentContext.left
            if (context !is CombinedContext) {
                // The chain ends in a single Element, whose lookup in obj ends the comparison.
                val element = context as CoroutineContext.Element
                return obj.get(element.key) == element
            }
            currentContext = context
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // left is folded first, so operation receives this node's element last.
        return operation(left.fold(initial, operation), element)
    }

    override fun hashCode(): Int {
        // A sum of the element hashes, so it does not depend on nesting order, just as equals does
        // not.
        return left.hashCode() + element.hashCode()
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        // Each element of context is folded into this through PlusOperation.ACCUMULATE; adding the
        // empty context returns this unchanged.
        return if (context === EmptyCoroutineContext) this else context.fold(this,
            PlusOperation.ACCUMULATE as Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext>
        )
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var currentContext = this
        while (true) {
            val element = currentContext.element.get(key)
            if (element != null) {
                return element
            }
            val context = currentContext.left
            if (context !is CombinedContext) {
                return context.get(key)
            }
            currentContext = context
        }
    }

    override fun toString(): String {
        val fold = fold(
            "",
            Concat.JOIN as Function2<String, CoroutineContext.Element, String>
        )
        // The folded text is wrapped in square brackets.
        return ErrorUtil.appendTagEnd(StringBuilder("["), fold, ']')
    }

    private fun size(): Int {
        var currentContext = left
        // Starts at 2 for this node's element plus the final plain element. For example, node(C,
        // node(B, A)) has one more CombinedContext on its left, so the result is 3.
        var count = 2
        while (currentContext is CombinedContext) {
            count++
            currentContext = currentContext.left
        }
        return count
    }
}
