package unnamed;

/**
 * The node of a padding(paddingValues) modifier: the padding it places its child inside.
 */
public final class PaddingValuesModifier extends ModifierNode {
    public PaddingSpec paddingValues;

    public PaddingValuesModifier(PaddingSpec paddingValues) {
        this.paddingValues = paddingValues;
    }
}
