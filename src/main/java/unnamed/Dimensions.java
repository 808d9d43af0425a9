/*
 * Immutable pair of non-negative width and height with value equality. The constructor rejects
 * negative sizes through Checks.checkArgument, and ZERO is a shared empty instance.
 */
package unnamed;

public final class Dimensions {

	public final long width;
	public final long height;

	public static final Dimensions ZERO;
	/** The base elevation of raised buttons (dp). */
	public static final float base = 4f;

	static {
		Dimensions zero = new Dimensions(0L, 0L);
		new Dimensions(Long.MAX_VALUE, Long.MAX_VALUE);
		new Dimensions(Long.MAX_VALUE, 0L);
		new Dimensions(0L, Long.MAX_VALUE);
		ZERO = zero;
	}

	public Dimensions(long width, long height) {
		Checks.checkArgument(width >= 0);
		Checks.checkArgument(height >= 0);

		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || Dimensions.class != object.getClass()) {
			return false;
		}

		Dimensions dimensions = (Dimensions) object;
		return (width == dimensions.width) && (height == dimensions.height);
	}

	@Override
	public int hashCode() {
		// Only the low 32 bits of each long enter the hash, so sizes that differ only above bit 31
		// share a hash but still compare unequal.
		return (((int) width) * 31) + ((int) height);
	}
}
