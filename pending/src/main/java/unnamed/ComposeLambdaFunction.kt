/*
 * Packs thirty single-argument functions into one class: each companion instance fixes a kind when
 * it is built, and invoke switches on that kind to decide what to do with its untyped argument.
 * The branches range from casts and conversions, such as unwrapping a context, packing or
 * unpacking a pivot pair and turning a packed colour into an alpha-first vector, to node upkeep
 * such as resetting caches, invalidating layers and requesting relayouts. Kind 25 needs a fixed
 * order: snapshot the layer values, update the layer, then compare and notify. Any kind outside 0
 * to 28 runs the else branch.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import kotlin.jvm.internal.Lambda

/** Shared single-argument lambda whose behaviour is selected by [kind]. */
class ComposeLambdaFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Each branch casts value to the type its kind expects, so a null or wrongly typed argument
     * throws at the cast instead of returning; the result type differs by kind, from Unit to
     * Boolean, vectors or nullable objects.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = value as Context
                // Unwraps only one level: a ContextWrapper yields its base context, which may
                // itself be a wrapper, and any other Context yields null.
                if (context is ContextWrapper) context.baseContext else null
            }
            1 -> {
                value as Configuration
                Unit
            }
            2 -> {
                value as TextNode
                false
            }
            3 -> {
                val properties = (value as UiNode).nodeProperties()
                // True only when the node has properties, they merge, and they contain the checked
                // key; a node without properties gives false rather than throwing.
                properties != null && properties.isMerging && properties.entries.containsKey(PropertyKeys.checkedKey)
            }
            4 -> {
                val flag = value as Boolean
                flag
            }
            5 -> value as StyleValue
            6 -> {
                (value as CacheNode).reset()
                Unit
            }
            7 -> {
                value as NodeInfo
                Unit
            }
            8 -> {
                value as NodeInfo
                Unit
            }
            9 -> {
                val converted = PackedColor.convert((value as PackedColor).value, ColorSpaceRegistry.target)
                val red = PackedColor.red(converted)
                val green = PackedColor.green(converted)
                val blue = PackedColor.blue(converted)
                val alpha = PackedColor.alpha(converted)
                // Channels are read after conversion into the registry's target colour space, and
                // the vector stores alpha first, then red, green and blue.
                Vector4(alpha, red, green, blue)
            }
            10 -> {
                val element = value as Element
                // Returns the same element when it is an ElementGroup and null otherwise; a value
                // that is not an Element at all throws instead.
                element as? ElementGroup
            }
            11 -> {
                (value as MatrixHolder).values
                Unit
            }
            12 -> ValueUtils.normalize(value)
            13 -> {
                value as NodeInfo
                Unit
            }
            14 -> {
                // Kinds 14 and 15 are inverses: 14 unpacks a PivotOrigin into an x and y vector,
                // and 15 packs a vector's two floats back into one PivotOrigin.
                val packed = (value as PivotOrigin).packed
                Vector2(PivotOrigin.pivotX(packed), PivotOrigin.pivotY(packed))
            }
            15 -> {
                val vector = value as Vector2
                PivotOrigin(Packing.packFloats(vector.x, vector.y))
            }
            16 -> {
                (value as StateToggle).setActive(false)
                Unit
            }
            17 -> {
                (value as Number).toInt()
                null
            }
            18 -> {
                val list = value as List<*>
                // Needs a list of at least two Numbers; later elements are ignored and toInt
                // truncates toward zero, so [2.7, 5] gives 2 and 5.
                ListPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            19 -> {
                (value as Number).toInt()
                null
            }
            20 -> {
                val list = value as List<*>
                GridPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            21 -> {
                val context = value as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            22 -> (value as KeyedItem).key
            23 -> {
                value as NodeProperties
                Unit
            }
            24 -> {
                (value as NodeWrapper).layer?.invalidate()
                Unit
            }
            25 -> {
                val wrapper = value as NodeWrapper
                // Detached wrappers are skipped, so they get neither a layer update nor a
                // notification.
                if (wrapper.isAttached()) {
                    val last = wrapper.lastLayerState
                    // Without a previous layer state there is nothing to compare, so the layer is
                    // updated without change detection or owner notification.
                    if (last == null) {
                        wrapper.updateLayerParameters(true)
                    } else {
                        // Remember the previous layer values to detect whether the update changed them.
                        val previous = NodeWrapper.scratchLayerState
                        previous.scaleX = last.scaleX
                        previous.scaleY = last.scaleY
                        previous.translationX = last.translationX
                        previous.translationY = last.translationY
                        previous.rotationX = last.rotationX
                        previous.rotationY = last.rotationY
                        previous.rotationZ = last.rotationZ
                        previous.cameraDistance = last.cameraDistance
                        previous.pivot = last.pivot
                        // The comparison below reads the same last object captured before this
                        // call, so it sees only changes made to that object's own fields.
                        wrapper.updateLayerParameters(true)
                        // Float fields are compared with != and the pivot with
                        // PivotOrigin.areEqual; one differing field is enough to count as a
                        // change.
                        if (previous.scaleX != last.scaleX || previous.scaleY != last.scaleY ||
                            previous.translationX != last.translationX || previous.translationY != last.translationY ||
                            previous.rotationX != last.rotationX || previous.rotationY != last.rotationY ||
                            previous.rotationZ != last.rotationZ || previous.cameraDistance != last.cameraDistance ||
                            !PivotOrigin.areEqual(previous.pivot, last.pivot)
                        ) {
                            val node = wrapper.layoutNode
                            val delegate = node.layoutDelegate
                            // Layout bookkeeping is touched only while something reads this node's
                            // coordinates; with zero readers nothing is marked dirty.
                            if (delegate.coordinateReaders > 0) {
                                // A relayout is requested only if measure or layout is already
                                // pending, while the measure delegate is marked dirty either way.
                                if (delegate.measurePending || delegate.layoutPending) {
                                    node.requestRelayout(false)
                                }
                                delegate.measureDelegate.markDirty()
                            }
                            val owner = node.owner
                            // Without an owner no one is notified; otherwise the listener hears
                            // first, then pendingLayoutChange is set and an update is scheduled.
                            if (owner != null) {
                                ((owner.layoutTracker.listenerHolder as ObjectHolder).primary as LayoutListener).onNodeChanged(node)
                                node.pendingLayoutChange = true
                                owner.scheduleUpdate(null)
                            }
                        }
                    }
                }
                Unit
            }
            26 -> {
                val handle = value as NodeHandle
                if (handle.isActive()) {
                    handle.node.refresh()
                }
                Unit
            }
            // Negates the flag, so it returns true once the owner scope is no longer valid.
            27 -> !(value as OwnerScope).isValidOwnerScope
            28 -> {
                val node = value as UiNode
                // Relayout is requested only when the node says it needs one.
                if (node.needsRelayout()) {
                    node.requestRelayout(false)
                }
                Unit
            }
            else -> {
                val node = value as UiNode
                if (node.needsRelayout()) {
                    node.requestRelayout(false)
                }
                Unit
            }
        }
    }

    /**
     * One shared instance per kind from 0 to 29, all with arity 1; KIND_29 has no branch of its
     * own, so it runs the else branch and acts like KIND_28.
     */
    companion object {
        @JvmField
        val KIND_0 = ComposeLambdaFunction(1, 0)

        @JvmField
        val KIND_1 = ComposeLambdaFunction(1, 1)

        @JvmField
        val KIND_10 = ComposeLambdaFunction(1, 10)

        @JvmField
        val KIND_11 = ComposeLambdaFunction(1, 11)

        @JvmField
        val KIND_12 = ComposeLambdaFunction(1, 12)

        @JvmField
        val KIND_13 = ComposeLambdaFunction(1, 13)

        @JvmField
        val KIND_14 = ComposeLambdaFunction(1, 14)

        @JvmField
        val KIND_15 = ComposeLambdaFunction(1, 15)

        @JvmField
        val KIND_16 = ComposeLambdaFunction(1, 16)

        @JvmField
        val KIND_17 = ComposeLambdaFunction(1, 17)

        @JvmField
        val KIND_18 = ComposeLambdaFunction(1, 18)

        @JvmField
        val KIND_19 = ComposeLambdaFunction(1, 19)

        @JvmField
        val KIND_2 = ComposeLambdaFunction(1, 2)

        @JvmField
        val KIND_20 = ComposeLambdaFunction(1, 20)

        @JvmField
        val KIND_21 = ComposeLambdaFunction(1, 21)

        @JvmField
        val KIND_22 = ComposeLambdaFunction(1, 22)

        @JvmField
        val KIND_23 = ComposeLambdaFunction(1, 23)

        @JvmField
        val KIND_24 = ComposeLambdaFunction(1, 24)

        @JvmField
        val KIND_25 = ComposeLambdaFunction(1, 25)

        @JvmField
        val KIND_26 = ComposeLambdaFunction(1, 26)

        @JvmField
        val KIND_27 = ComposeLambdaFunction(1, 27)

        @JvmField
        val KIND_28 = ComposeLambdaFunction(1, 28)

        @JvmField
        val KIND_29 = ComposeLambdaFunction(1, 29)

        @JvmField
        val KIND_3 = ComposeLambdaFunction(1, 3)

        @JvmField
        val KIND_4 = ComposeLambdaFunction(1, 4)

        @JvmField
        val KIND_5 = ComposeLambdaFunction(1, 5)

        @JvmField
        val KIND_6 = ComposeLambdaFunction(1, 6)

        @JvmField
        val KIND_7 = ComposeLambdaFunction(1, 7)

        @JvmField
        val KIND_8 = ComposeLambdaFunction(1, 8)

        @JvmField
        val KIND_9 = ComposeLambdaFunction(1, 9)
    }
}
