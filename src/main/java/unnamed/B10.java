package unnamed;

/**
 * Layout composables.
 */
public final class B10 {
    static final int FLOW_KEY = 1098475987;

    private B10() {
    }

    /**
     * Lays content out in rows that wrap, horizontalSpacing apart within a row and verticalSpacing
     * between rows: a layout node with modifier whose children are the nodes content emits
     * (measuring and placing them is not rebuilt).
     */
    public static void l(Modifier modifier, float horizontalSpacing, float verticalSpacing, ComposableContent3 content, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(FLOW_KEY);
        Modifier materialized = ModifierMaterializer.materialize(c, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(materialized, NodeSetters.setModifier);
        content.invoke(c, (changed >> 9) & 14);
        c.end(true);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(modifier, horizontalSpacing, verticalSpacing, content, changed);
        }
    }
}
