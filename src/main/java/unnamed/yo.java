package unnamed;

/** Spring specs. */
public final class yo {
    private yo() {
    }

    /**
     * A spring without bounce (damping ratio 1) and the given threshold; bit 2 of mask leaves the
     * stiffness at 1500 (medium), else it is the value given.
     */
    public static SpringAnimationSpec l0(float stiffness, Object visibilityThreshold, int mask) {
        return new SpringAnimationSpec(1f, (mask & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }
}
