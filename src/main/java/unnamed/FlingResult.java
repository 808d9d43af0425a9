/*
 * Value holder for two fling coefficients, with equality, hashing and a readable string.
 * Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps equals
 * consistent with a hashCode built from Float.hashCode.
 */
package unnamed;

public final class FlingResult {

	public final float distanceCoefficient;

	public final float velocityCoefficient;

	public FlingResult(float distanceCoefficient,
	                   float velocityCoefficient) {

		this.distanceCoefficient = distanceCoefficient;
		this.velocityCoefficient = velocityCoefficient;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FlingResult)) {
			return false;
		}
		FlingResult that = (FlingResult) other;
		return Float.compare(this.distanceCoefficient, that.distanceCoefficient) == 0
				&& Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.hashCode(distanceCoefficient);
		result = (31 * result) + Float.hashCode(velocityCoefficient);
		return result;
	}

	@Override
	public String toString() {
		return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", "
				+ "velocityCoefficient=" + velocityCoefficient + ")";
	}
}
