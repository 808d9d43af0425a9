package unnamed

import kotlinx.serialization.KSerializer

/** A triple's serializer: the serializers of its three values. */
class TripleCodec(
    @JvmField val firstSerializer: KSerializer<*>,
    @JvmField val secondSerializer: KSerializer<*>,
    @JvmField val thirdSerializer: KSerializer<*>,
)

/** Builds a tree of nodes under named parents (MultiCaseFunction2 0 attaches each under the last name). */
class TreeBuilder {
    @JvmField val parentNames = ArrayList<String>()
    @JvmField val children = LinkedHashMap<String, MutableList<TreeNode>>()

    fun attachNode(node: TreeNode, parentName: String) {
        children.getOrPut(parentName) { ArrayList() }.add(node)
    }
}

/** The user a crash report tells of: the country when known. */
class UserData(private val country: String?) {
    fun getCountry(): String? = country
}

/** Where a draggable was left (MultiCaseFunction2 2 acts on every other value). */
enum class DragValue { Settled }

/** An autofilled field's node: its bounds in the window, kept up to date on each layout. */
class AutofillEntry {
    @JvmField var bounds: LayoutRect? = null
}

/** A view model refreshed through its source (MultiCaseFunction2 15 launches RefreshCoroutine in its scope). */
abstract class FlowCollector2(@JvmField val source: RefreshSource) : BaseViewModel()
