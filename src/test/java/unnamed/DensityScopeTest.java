/*
 * Tests DensityScope conversions between dp, sp and px for a given density and font scale. At font
 * scale 1 they are linear, while at scale 2 larger sizes grow less. toPx refuses any unit but sp,
 * and FontScaleConverter needs tables of equal length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DensityScopeTest {
    private static DensityScope density(float density, float fontScale) {
        // Only density and font scale are supplied; every conversion comes from the interface
        // itself.
        return new DensityScope() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    @Test
    public void smallFontScalesAreLinear() {
        DensityScope scope = density(2.0f, 1.0f);
        // At scale 1, 12 dp is 12 sp, and times density 2 that gives 24 px.
        long sp = scope.dpToSp(12.0f);
        assertEquals(24.0f, scope.toPx(sp), 0.001f);
    }

    @Test
    public void largeFontScalesGrowLargeTextLess() {
        DensityScope scope = density(2.0f, 2.0f);
        // At font scale 2, 12 sp is 24 dp, but 24 sp only 36 dp (not 48).
        long sp = scope.dpToSp(36.0f);
        assertEquals(36.0f, scope.spToPx(sp), 0.001f);
        assertEquals(72.0f, scope.toPx(sp), 0.001f);
        assertEquals(24.0f, TextUnitAccessors.getValue(sp), 0.001f);
        assertEquals(24.0f, scope.spToPx(scope.dpToSp(24.0f)), 0.001f);
    }

    @Test
    public void onlySpConvertsToPx() {
        DensityScope scope = density(1.0f, 1.0f);
        // A value packed with a unit other than sp makes toPx throw with the message checked
        // below.
        long em = TextUnitPacking.packFloatBits(1.0f, 0x200000000L);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> scope.toPx(em));
        assertEquals("Only Sp can convert to Px", e.getMessage());
    }

    @Test
    public void fontScaleTablesMustPair() {
        // The from-table has two entries and the to-table one, so the constructor throws.
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[] {8f, 10f}, new float[] {9f}));
    }
}
