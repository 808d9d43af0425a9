package unnamed;

/** The empty modifier under a short name some composables use (ModifierCompanion implements it). */
public interface vx0 extends Modifier {
    vx0 a = ModifierCompanion.INSTANCE;
}
