/*
 * Connector between two BitmapColorSpaces whose transform hands back its packed long input
 * unchanged.
 */
package unnamed;

public final class IdentityOffsetMapping extends ColorConnector {
    @Override
    public final long transform(long offset) {
        return offset;
    }

    public IdentityOffsetMapping(BitmapColorSpace source, BitmapColorSpace target, int renderIntent) {
        super(source, target, renderIntent);
    }
}
