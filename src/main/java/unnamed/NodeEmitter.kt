package unnamed

import java.util.Collections

/** Emits layout nodes as the compiled composables do (a node with its measure policy and modifier, then its children). */
object NodeEmitter {
    /** A node whose children are what content composes. */
    @JvmStatic
    fun node(composer: Composer, policy: Any?, modifier: Modifier, content: () -> Unit) {
        val c = composer as ComposeComposer
        c.startReusableNode()
        if (c.inserting) c.createNode(NodeSetters.constructor) else c.useNode()
        c.apply(policy, NodeSetters.setMeasurePolicy)
        c.apply(ModifierMaterializer.materialize(c, modifier), NodeSetters.setModifier)
        content()
        c.end(true)
    }

    /** The modifier with a click (a button's role) that runs onClick. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier =
        androidx.compose.foundation.a.e(7, { onClick(); Unit }, modifier, null, false)

    /** The modifier with a content description. */
    @JvmStatic
    fun described(modifier: Modifier, description: String?): Modifier =
        if (description == null) modifier else SemanticsModifiers.semantics(modifier, false) {
            (it as SemanticsReceiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description))
            Unit
        }

    /** A text in the given style. */
    @JvmStatic
    fun text(composer: Composer, text: String, modifier: Modifier, style: Any?) {
        AppTextField.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 30720)
    }
}
