package unnamed;

/**
 * Hands the two captured offsets to the IntOffsetSink it receives. Any other argument type fails the
 * cast.
 */
public final class IntPairConsumer implements ValueConsumer
{
    public final int $xOffset;
    public final int $yOffset;
    
    @Override
    public final void invoke(final Object o) {
        ((IntOffsetSink)o).setValues(this.$xOffset, this.$yOffset);
    }
    
    public IntPairConsumer(final int $xOffset, final int $yOffset) {
        this.$xOffset = $xOffset;
        this.$yOffset = $yOffset;
    }
}
