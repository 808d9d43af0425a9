/*
 * Converts sRGB channels to linear RGB and CIE Y, and builds matrices that take linear RGB
 * straight to CAM16's adapted cone responses. Property initializers run top to bottom. cat16 feeds
 * ViewingConditions.standard, whose rgbD and luminance adaptation scale the CAT16·XYZ product into
 * scaledDiscountFromLinrgb, which is then inverted. hueOf applies that matrix, compresses each
 * component and takes the opponent-axis angle; the angle helpers compare hues on the circle.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sqrt

/**
 * The colour science of the HCT solver (ComposeUtils.cieLabToColor): sRGB linearization, CIE L*,
 * CAM16's chromatic adaptation, and the matrices between linear RGB and CAM16's scaled, discounted
 * cone responses under the standard viewing conditions (derived here from the standard matrices).
 */
object HctMath {
    /** Linear sRGB (0..100) to XYZ (D65). */
    private val xyzFromLinrgb = arrayOf(
        doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
        doubleArrayOf(0.2126, 0.7152, 0.0722),
        doubleArrayOf(0.01932141, 0.11916382, 0.95034478),
    )

    /** XYZ to CAM16's cone space (CAT16). */
    @JvmField
    val cat16 = arrayOf(
        doubleArrayOf(0.401288, 0.650173, -0.051461),
        doubleArrayOf(-0.250268, 1.204414, 0.045854),
        doubleArrayOf(-0.002079, 0.048952, 0.953127),
    )

    /**
     * Equals the Y row of xyzFromLinrgb, so its dot product with linear RGB gives relative
     * luminance.
     */
    @JvmField val luminanceWeights = doubleArrayOf(0.2126, 0.7152, 0.0722)

    /**
     * Maps a 0..255 channel to linear 0..100: the sRGB curve's linear piece below the threshold,
     * the 2.4 power above it; 255 gives 100.
     */
    fun linearized(rgbComponent: Double): Double {
        val normalized = rgbComponent / 255.0
        return 100.0 * if (normalized <= 0.040449936) normalized / 12.92 else ((normalized + 0.055) / 1.055).pow(2.4)
    }

    /**
     * Inverse of linearized with no rounding or clamping, so inputs outside 0..100 land outside
     * 0..255.
     */
    fun trueDelinearized(rgbComponent: Double): Double {
        val normalized = rgbComponent / 100.0
        val delinearized = if (normalized <= 0.0031308) normalized * 12.92 else 1.055 * normalized.pow(1.0 / 2.4) - 0.055
        return delinearized * 255.0
    }

    /**
     * Inverse of CIE L*: the cube above the 216/24389 threshold, the linear toe below it. L* 50
     * gives ft 0.569 and cube 0.1842, so Y is 18.42.
     */
    fun yFromLstar(lstar: Double): Double {
        val ft = (lstar + 16.0) / 116.0
        val ft3 = ft * ft * ft
        return 100.0 * if (ft3 > 216.0 / 24389.0) ft3 else (116.0 * ft - 16.0) / (24389.0 / 27.0)
    }

    /**
     * Despite the parameter name, treats row as a column vector: result i is matrix row i dotted
     * with it.
     */
    fun multiply(row: DoubleArray, matrix: Array<DoubleArray>): DoubleArray =
        DoubleArray(3) { i -> row[0] * matrix[i][0] + row[1] * matrix[i][1] + row[2] * matrix[i][2] }

    private fun product(a: Array<DoubleArray>, b: Array<DoubleArray>) =
        Array(3) { i -> DoubleArray(3) { j -> (0..2).sumOf { k -> a[i][k] * b[k][j] } } }

    /**
     * Inverts by adjugate over determinant; entry (i, j) is the signed minor that drops row j and
     * column i, which transposes the cofactors.
     */
    private fun inverse(m: Array<DoubleArray>): Array<DoubleArray> {
        val det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1]) - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0]) +
            m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0])
        return Array(3) { i ->
            DoubleArray(3) { j ->
                val r = (0..2).filter { it != j }
                val c = (0..2).filter { it != i }
                val minor = m[r[0]][c[0]] * m[r[1]][c[1]] - m[r[0]][c[1]] * m[r[1]][c[0]]
                (if ((i + j) % 2 == 0) minor else -minor) / det
            }
        }
    }

    /** Linear RGB to the scaled, discounted cone responses (diag(rgbD * FL / 100) CAT16 XYZ). */
    @JvmField
    val scaledDiscountFromLinrgb: Array<DoubleArray> = ViewingConditions.standard.let { vc ->
        val m = product(cat16, xyzFromLinrgb)
        Array(3) { i -> DoubleArray(3) { j -> m[i][j] * vc.rgbD[i] * vc.luminanceAdaptation / 100.0 } }
    }

    /**
     * Must stay below scaledDiscountFromLinrgb, because property initializers run in declaration
     * order.
     */
    @JvmField val linrgbFromScaledDiscount: Array<DoubleArray> = inverse(scaledDiscountFromLinrgb)

    /** The linear components of the sRGB channel boundaries (i + 0.5 of 255). */
    @JvmField val criticalPlanes = DoubleArray(255) { linearized(it + 0.5) }

    /**
     * CAM16's response compression: af = |x|^0.42 maps to 400·af/(af+27.13) with the sign kept, so
     * the magnitude stays under 400.
     */
    fun chromaticAdaptation(component: Double): Double {
        val af = abs(component).pow(0.42)
        return sign(component) * 400.0 * af / (af + 27.13)
    }

    /**
     * Inverts chromaticAdaptation; magnitudes above 400 make the denominator negative, and the
     * clamp then returns 0.
     */
    fun inverseChromaticAdaptation(adapted: Double): Double {
        val adaptedAbs = abs(adapted)
        val base = maxOf(0.0, 27.13 * adaptedAbs / (400.0 - adaptedAbs))
        return sign(adapted) * base.pow(1.0 / 0.42)
    }

    /** The CAM16 hue angle (radians) of a linear RGB colour. */
    fun hueOf(linrgb: DoubleArray): Double {
        val scaled = multiply(linrgb, scaledDiscountFromLinrgb)
        val r = chromaticAdaptation(scaled[0])
        val g = chromaticAdaptation(scaled[1])
        val b = chromaticAdaptation(scaled[2])
        // Opponent axes are a = (11r − 12g + b)/11 and b = (r + g − 2b)/9; atan2 yields a hue in
        // −π..π.
        return atan2((r + g - 2.0 * b) / 9.0, (11.0 * r + -12.0 * g + b) / 11.0)
    }

    /**
     * Adds 8π so angles down to −8π turn positive before the remainder; −π/2 becomes 15.5π, which
     * leaves 1.5π.
     */
    fun sanitizeRadians(angle: Double): Double = (angle + PI * 8) % (PI * 2)

    /**
     * True when b is reached before c, moving in increasing angle from a.
     */
    fun isCyclicOrder(a: Double, b: Double, c: Double): Boolean = sanitizeRadians(b - a) < sanitizeRadians(c - a)

    fun isBounded(x: Double): Boolean = x in 0.0..100.0

    internal fun cbrtOf(x: Double) = cbrt(x)
    internal fun expOf(x: Double) = exp(x)
    internal fun sqrtOf(x: Double) = sqrt(x)
}

/**
 * CAM16's viewing conditions: the standard ones are a D65 white, an adapting luminance of 200/pi
 * times the Y of L* 50, an L* 50 background, an average surround, no discounting.
 */
class ViewingConditions private constructor(
    @JvmField val backgroundRatio: Double,
    @JvmField val achromaticWhite: Double,
    @JvmField val brightnessFactor: Double,
    @JvmField val chromaFactor: Double,
    @JvmField val surroundFactor: Double,
    @JvmField val chromaticInduction: Double,
    @JvmField val rgbD: DoubleArray,
    @JvmField val luminanceAdaptation: Double,
    @JvmField val exponent: Double,
) {
    companion object {
        @JvmField
        val standard: ViewingConditions = run {
            val white = doubleArrayOf(95.047, 100.0, 108.883)
            // 200/π times Y 18.42, divided by 100, is about 11.73.
            val adaptingLuminance = 200.0 / PI * HctMath.yFromLstar(50.0) / 100.0
            val rW = HctMath.multiply(white, HctMath.cat16)
            val f = 0.8 + 2.0 / 10.0
            val c = 0.59 + (0.69 - 0.59) * ((f - 0.9) * 10.0)
            // With f at 1.0 this is about 0.845; the result is clamped to 0..1.
            val d = (f * (1.0 - 1.0 / 3.6 * HctMath.expOf((-adaptingLuminance - 42.0) / 92.0))).coerceIn(0.0, 1.0)
            val rgbD = DoubleArray(3) { d * (100.0 / rW[it]) + 1.0 - d }
            val k = 1.0 / (5.0 * adaptingLuminance + 1.0)
            val k4 = k * k * k * k
            val k4F = 1.0 - k4
            val fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * HctMath.cbrtOf(5.0 * adaptingLuminance)
            val n = HctMath.yFromLstar(50.0) / white[1]
            val z = 1.48 + HctMath.sqrtOf(n)
            val nbb = 0.725 / n.pow(0.2)
            val rgbA = DoubleArray(3) {
                val factor = (fl * rgbD[it] * rW[it] / 100.0).pow(0.42)
                400.0 * factor / (factor + 27.13)
            }
            val aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb
            // Arguments in order: n as background ratio, aw, nbb for both the brightness and
            // chroma factors, c, f, rgbD, FL, z.
            ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, z)
        }
    }
}

/** Matrix products of the colour science. */
object Matrices {
    @JvmStatic fun multiply(row: DoubleArray, matrix: Array<DoubleArray>): DoubleArray = HctMath.multiply(row, matrix)
}
