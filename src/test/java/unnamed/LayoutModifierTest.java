/*
 * Unit tests of layout modifiers measured against a fake child. MinSizeChild records the
 * constraints it is given and takes their minimum size, and scope() supplies a left-to-right
 * measuring scope at density 1, so dp values equal pixels. Each test hands constraints packed by
 * ConstraintValues to a modifier's measure, then reads back the child's constraints, the result's
 * size and, for padding, where the child was placed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LayoutModifierTest {
    /** A child that takes the smallest size its constraints allow. */
    private static final class MinSizeChild implements Constraints {
        long measuredWith;
        Placeable placeable;

        @Override
        public Placeable measure(long constraints) {
            measuredWith = constraints;
            placeable = new Placeable(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints));
            return placeable;
        }

        @Override
        public Object getData() {
            return null;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return 0;
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return 0;
        }
    }

    private static MeasureScope scope() {
        return new MeasureScope() {
            @Override
            public LayoutDirection3 getLayoutDirection() {
                return LayoutDirection3.Ltr;
            }

            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }

    @Test
    public void fractionFixesBoundedAxesOnly() {
        AspectScaleLayout layout = new AspectScaleLayout();
        layout.scale = 0.5f;
        MinSizeChild child = new MinSizeChild();
        // Max width 400 times scale 0.5 gives 200, fixed as both min and max; the height has no
        // bound and stays INFINITY.
        MeasureResult result = layout.measure(scope(), child, ConstraintValues.create(0, 400, 0, ConstraintValues.INFINITY));
        assertEquals(200, ConstraintValues.minWidth(child.measuredWith));
        assertEquals(200, ConstraintValues.maxWidth(child.measuredWith));
        assertEquals(ConstraintValues.INFINITY, ConstraintValues.maxHeight(child.measuredWith));
        // The result is as wide as the child, whose min width is 200.
        assertEquals(200, result.getWidth());

        // With fitMode 1, width 300 to 400 and height up to 100, the width range passes through
        // untouched and the bounded height's max becomes 100 times 0.5, that is 50.
        layout.fitMode = 1;
        layout.measure(scope(), child, ConstraintValues.create(300, 400, 0, 100));
        assertEquals(300, ConstraintValues.minWidth(child.measuredWith));
        assertEquals(400, ConstraintValues.maxWidth(child.measuredWith));
        assertEquals(50, ConstraintValues.maxHeight(child.measuredWith));
    }

    @Test
    public void relativePlacementMirrorsRightToLeft() {
        Placeable placeable = new Placeable(30, 10);
        // In a right-to-left scope 100 wide, LayoutFunction with 1 mirrors the 30 wide placeable
        // to x = 100 - 30 = 70, while with 0 it keeps x at 0.
        new LayoutFunction(placeable, 1).invoke(new PlacementScope(100, LayoutDirection.Rtl));
        assertEquals(70, placeable.placedX);
        new LayoutFunction(placeable, 0).invoke(new PlacementScope(100, LayoutDirection.Rtl));
        assertEquals(0, placeable.placedX);
    }

    @Test
    public void densityLayoutRejectsOversizedResults() {
        DelegatingDensity scope = new DelegatingDensity(scope(), LayoutDirection3.Rtl);
        // A negative width comes back as 0.
        assertEquals(0, scope.layout(-5, 10, null, null).getWidth());
        try {
            // 1 << 24 is 16777216, one above the largest size allowed, so layout throws; the
            // AssertionError is not an IllegalStateException, so it escapes the catch and fails
            // the test if nothing was thrown.
            scope.layout(1 << 24, 10, null, null);
            throw new AssertionError("expected an error");
        } catch (IllegalStateException expected) {
            assertEquals("Size(16777216 x 10) is out of range. Each dimension must be between 0 and 16777215.", expected.getMessage());
        }
    }

    @Test
    public void paddingShrinksTheChildAndPlacesItInside() {
        PaddedLayoutModifier padding = new PaddedLayoutModifier();
        padding.paddingStart = 8f;
        padding.paddingEnd = 8f;
        padding.paddingTop = 4f;
        padding.paddingBottom = 4f;
        padding.fillWidth = true;
        MinSizeChild child = new MinSizeChild();
        // Width 100 to 200 less 8 + 8 gives 84 to 184; the fixed height 50 less 4 + 4 gives 42.
        MeasureResult result = padding.measure(scope(), child, ConstraintValues.create(100, 200, 50, 50));
        assertEquals(84, ConstraintValues.minWidth(child.measuredWith));
        assertEquals(184, ConstraintValues.maxWidth(child.measuredWith));
        assertEquals(42, ConstraintValues.maxHeight(child.measuredWith));
        // The result adds the padding back around the 84 by 42 child, giving 100 by 50.
        assertEquals(100, result.getWidth());
        assertEquals(50, result.getHeight());
        // Placing offsets the child by the start and top padding, 8 and 4.
        result.placeChildren();
        assertEquals(8, child.placeable.placedX);
        assertEquals(4, child.placeable.placedY);
    }
}
