package unnamed

import android.os.Looper

// The other roles of PlaybackNotificationHelper (its fields change role with its constructor):
// OkHttp's optional socket methods, the applier's tree editing, per-thread values, the pointer
// hit paths and the draw scope's parameters. Their types appear in no other file and are written
// plainly from it; hit testing and drawing are a renderer's, which is not rebuilt.

object Require {
    @JvmStatic fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }
}

object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A key of an option list. */
class OptionKey(@JvmField val name: String) {
    override fun toString() = name
}

object MainThread {
    @JvmField val id: Long = Looper.getMainLooper().thread.id
}

/** The values of threads other than the main one, by thread id (a new map for each new thread). */
class ThreadValueMap(@JvmField val ids: LongArray, @JvmField val values: Array<Any?>) {
    fun indexOf(id: Long): Int = ids.indexOf(id)

    fun with(id: Long, value: Any?): ThreadValueMap = ThreadValueMap(ids + id, values + value)
}

object ThreadValueMaps {
    @JvmField val EMPTY = ThreadValueMap(LongArray(0), arrayOfNulls(0))
}

/** What a tree's changes are applied for; told when a batch of changes ends. */
interface NodeOwner {
    fun onEndApplyChanges()
}

/** A tree's root node. */
open class TreeNode {
    @JvmField var owner: NodeOwner? = null
    @JvmField val children = ArrayList<Any?>()

    fun removeAll() = children.clear()

    /** A layout node's placement parts (DispatchLambda2 9): plain, no placement runs. */
    @JvmField var layoutDelegate: NodeLayoutDelegate? = null
    @JvmField var nodes: NodeChain? = null

    fun children(): NodeVector = NodeVector().also { vector -> children.forEach { vector.add(it) } }

    fun childrenList(): Any = ListHolder(children())
}

/** A growable array: [content] holds [size] elements. */
class NodeVector {
    @JvmField var content = arrayOfNulls<Any>(16)
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun isEmpty() = size == 0

    fun isNotEmpty() = size != 0

    fun removeAt(index: Int): Any? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}

class NodeList : ArrayList<Any?>()

/** A pointer input node that a hit path passes. */
interface InputNode

class PointerChanges
class RootCoordinates

/** A pointer event being dispatched: its changes. */
class PointerInput(@JvmField val changes: PointerChanges)

/** Pointer ids to their hit nodes, laid out as a hash table's arrays: a control byte below 0x80 in [metadata] marks a used slot of [keys] and [values]. */
class PointerNodeMap {
    @JvmField var keys = LongArray(0)
    @JvmField var values = arrayOfNulls<Any>(0)
    @JvmField var metadata = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun clear() {
        keys = LongArray(0)
        values = arrayOfNulls(0)
        metadata = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    }

    fun get(id: Long): Any? = keys.indexOf(id).let { if (it < 0) null else values[it] }

    fun put(id: Long, value: Any?) {
        val index = keys.indexOf(id)
        if (index >= 0) {
            values[index] = value
            return
        }
        keys += id
        values += value
        metadata = LongArray(keys.size / 8 + 2) { EMPTY_GROUP }
        for (slot in keys.indices) metadata[slot / 8] = metadata[slot / 8] and (0xFFL shl (slot % 8 * 8)).inv()
    }

    companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** A parent in the hit-path tree. */
open class NodeParent {
    @JvmField val children = NodeVector()

    open fun buildCache(changes: PointerChanges, coordinates: RootCoordinates, input: PointerInput, isInBounds: Boolean): Boolean = children.size > 0

    open fun cleanUpHits(input: PointerInput) {
        for (i in 0 until children.size) (children.content[i] as HitNode).cleanUpHits(input)
    }
}

/** A node of a hit path: the input node it stands for and the pointers that hit it. */
class HitNode(@JvmField val modifierNode: InputNode) : NodeParent() {
    @JvmField var isIn = true
    @JvmField val pointerIds = ArrayList<Long>()

    fun removeInvalidPointerIds(pointerId: Long, hitNodes: NodeList) {
        if (pointerId in pointerIds && this !in hitNodes) pointerIds.remove(pointerId)
        for (i in 0 until children.size) (children.content[i] as HitNode).removeInvalidPointerIds(pointerId, hitNodes)
    }

    fun dispatchMainEventPass(input: PointerInput, isInBounds: Boolean): Boolean = pointerIds.isNotEmpty()

    fun dispatchFinalEventPass(input: PointerInput): Boolean = pointerIds.isNotEmpty()

    override fun cleanUpHits(input: PointerInput) {
        isIn = false
        super.cleanUpHits(input)
    }
}

class DrawCanvas
class DrawDensity(@JvmField val density: Float)
class DrawLayoutDirection
class TransformScope

/** A draw scope's parameters. */
class DrawParams {
    @JvmField var size = 0L
    @JvmField var canvas: DrawCanvas? = null
    @JvmField var density: DrawDensity? = null
    @JvmField var layoutDirection: DrawLayoutDirection? = null
}

class DrawScopeState {
    @JvmField val drawParams = DrawParams()
}
