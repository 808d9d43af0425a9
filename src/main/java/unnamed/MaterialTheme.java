package unnamed;

/** The empty modifier under the names some screens use (ModifierCompanion implements it). */
public interface MaterialTheme extends Modifier {
    MaterialTheme INSTANCE = ModifierCompanion.INSTANCE;
    Modifier modifier = ModifierCompanion.INSTANCE;
    Modifier EMPTY = ModifierCompanion.INSTANCE;
}
