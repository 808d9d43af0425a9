package unnamed

import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Composes one screen as the navigation host does (the Android locals, the navigator, the entry as
 * view-model store owner holding the given view models), and finds its texts, clicks and fields
 * through the node tree.
 */
class ScreenHost(private val activity: android.app.Activity, private val navigator: Navigator, vararg viewModels: ViewModel) {
    var root = UiNode()
    /** Kept here: the state writes reach a composition only while something holds it. */
    private var composition: ComposerRecord? = null
    private val store = ViewModelStore()
    private val owner = object : ViewModelStoreOwner {
        override fun getViewModelStore() = store
    }

    /** The activity's own screen (MainActivity's composition). */
    constructor(activity: com.kafka.user.MainActivity) : this(activity, Navigator()) {
        root = activity.root
    }

    /** An activity that hosts view models, as MainActivity does. */
    class Activity : HostActivity()

    init {
        for (viewModel in viewModels) {
            store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName, viewModel)
        }
    }

    fun show(screen: (ComposeComposer) -> Unit): ScreenHost {
        composition = ComposerRecord(root)
        composition!!.setContent { c, _ ->
            val locals = arrayOf(
                AndroidCompositionLocals_androidKt.LocalView.provides(activity.window.decorView),
                AndroidCompositionLocals_androidKt.b.provides(activity),
                ThemeHelpers.LOCAL_THEME_CONFIG.provides(ConfigSetter.LIGHT),
                NavigatorLocals.local.provides(navigator),
                ViewModelLocals.LocalViewModelStoreOwner.provides(owner))
            CompositionLocal.provide(locals, { c2: Any?, _: Any? -> screen(c2 as ComposeComposer) }, c as Mv, 0)
        }
        return this
    }

    private fun configs(node: UiNode = root, out: MutableList<ConfigMapper> = mutableListOf()): List<ConfigMapper> {
        SemanticsModifiers.configOf(node.modifier as Modifier?)?.let { out.add(it) }
        node.children.forEach { configs(it, out) }
        return out
    }

    fun texts(): List<String> = configs().flatMap { (it.get(SemanticsProperties.TEXT) as List<*>?).orEmpty().map(Any?::toString) }

    /** Clicks the text's node, or the nearest clickable node around it (a tab, a row). */
    fun click(text: String) {
        fun find(node: UiNode, clickable: ConfigMapper?): ConfigMapper? {
            val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
            val around = if (config?.contains(SemanticsProperties.ON_CLICK) == true) config else clickable
            if (around != null && (config?.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true) return around
            return node.children.firstNotNullOfOrNull { find(it, around) }
        }
        val config = find(root, null) ?: throw AssertionError("no click on \"$text\" in ${texts()}")
        ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as Function0<*>).invoke()
        idle()
    }

    /** Clicks the first clickable node after the text's node in tree order (an icon button beside a label). */
    fun clickAfter(text: String) {
        val all = configs()
        val label = all.indexOfFirst { (it.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true }
        val config = all.drop(label + 1).first { it.contains(SemanticsProperties.ON_CLICK) }
        ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as Function0<*>).invoke()
        idle()
    }

    fun hasTag(tag: String): Boolean = configs().any { it.get(SemanticsProperties.TEST_TAG) == tag }

    fun clickTag(tag: String) {
        val config = configs().first { it.get(SemanticsProperties.TEST_TAG) == tag }
        ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as Function0<*>).invoke()
        idle()
    }

    /** Whether the text's node, or the nearest node before it that has a selection (its tab), is selected. */
    fun isSelected(text: String): Boolean {
        val all = configs()
        val label = all.indexOfFirst { (it.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true }
        return all.take(label + 1).last { it.contains(SemanticsProperties.SELECTED) }.get(SemanticsProperties.SELECTED) == true
    }

    @Suppress("UNCHECKED_CAST")
    fun enter(tag: String, text: String) {
        val config = configs().first { it.get(SemanticsProperties.TEST_TAG) == tag }
        (config.get(SemanticsProperties.SET_TEXT) as Function1<Any?, Any?>).invoke(text)
        idle()
    }

    /** The first background colour in the tree (the theme's). */
    fun background(node: UiNode = root): Any? {
        var found: Any? = null
        (node.modifier as Modifier?)?.foldIn(Unit) { acc, element ->
            if (found == null && element is androidx.compose.foundation.ModifierStubElement && element.name == "background") found = element.arguments[0]
            acc
        }
        return found ?: node.children.firstNotNullOfOrNull { background(it) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the auth and Firestore stand-ins answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("$what; the screen shows ${texts()}")
            Thread.sleep(20)
        }
    }
}
