package unnamed;

/**
 * Remembers a Row's measure policy across compositions: the default pair (start, top) shares one
 * policy; any other pair is made again when the caller's changed flags, or the composer, say an
 * argument changed.
 */
public final class RowPolicies {
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(Arrangements.start, AppUtils.BIAS_TOP);

    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalBias alignment, Mv composer, int flags) {
        if (arrangement == Arrangements.start && alignment.equals(AppUtils.BIAS_TOP)) {
            composer.startReplaceGroup(-837807694);
            composer.end(false);
            return DEFAULT;
        }
        composer.startReplaceGroup(-837741246);
        // Bits 0xe tell the arrangement's state and 0x70 the alignment's, as in
        // SizeConstraints.rememberConstraints.
        boolean changed = (((flags & 0xe) ^ 6) > 4 && composer.changed(arrangement)) || (flags & 6) == 4;
        changed |= (((flags & 0x70) ^ 0x30) > 32 && composer.changed(alignment)) || (flags & 0x30) == 32;
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKt.Empty) {
            remembered = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (RowMeasurePolicy) remembered;
    }
}
