package unnamed;

/** The empty modifier under the name a column's content lambda starts its chain from (ModifierCompanion implements it). */
public interface ModifierRoot extends Modifier {
    ModifierRoot INSTANCE = ModifierCompanion.INSTANCE;
}
