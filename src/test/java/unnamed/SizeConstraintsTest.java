/*
 * Calls SizeConstraints.rememberConstraints twice inside one composition: once with an unspecified
 * arrangement and start bias, and once with 10 spacing and center bias. The first call must return
 * the shared DEFAULT_CONSTRAINTS. The second is used to measure and place two fixed-size children.
 * Child hands back the same placeable every time, so its placed position can be read after
 * placeChildren, and scope supplies a left-to-right direction with density 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The column measure policy a composable remembers: the shared default, or one that stacks its children. */
@RunWith(RobolectricTestRunner.class)
public class SizeConstraintsTest {
    /** A child of a fixed size that keeps its placeable. */
    private static final class Child implements Constraints {
        /**
         * Kept so the test can read placedX and placedY after the policy places it.
         */
        final Placeable placeable;

        Child(int width, int height) {
            placeable = new Placeable(width, height);
        }

        @Override
        public Placeable measure(long constraints) {
            return placeable;
        }

        @Override
        public Object getData() {
            return null;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return placeable.width;
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return placeable.height;
        }
    }

    /**
     * Left-to-right, with density and font scale of 1, so the offsets in the assertions are plain
     * pixel numbers.
     */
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
    public void columnPolicyIsSharedByDefaultAndStacksSpacedChildren() {
        List<MeasurePolicy> policies = new ArrayList<>();
        ComposerRecord composition = new ComposerRecord(new UiNode());
        composition.setContent((Function2) (composer, changed) -> {
            policies.add(SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, (Mv) composer, 0));
            policies.add(SizeConstraints.rememberConstraints(Arrangements.spacedBy(10.0f), AppUtils.BIAS_CENTER, (Mv) composer, 0));
            return Unit.INSTANCE;
        });
        assertSame(SizeConstraints.DEFAULT_CONSTRAINTS, policies.get(0));

        Child narrow = new Child(20, 10);
        Child wide = new Child(40, 10);
        // The two children are 20 by 10 and 40 by 10, and the width upper bound of 100 leaves room
        // for both.
        MeasureResult result = policies.get(1).measure(scope(), Arrays.asList(narrow, wide), ConstraintValues.create(0, 100, 0, ConstraintValues.INFINITY));
        // The width is the widest child, 40. The height is 10 + 10 spacing + 10 = 30.
        assertEquals(40, result.getWidth());
        assertEquals(30, result.getHeight());
        result.placeChildren();
        // With center bias the narrow child sits at (40 - 20) / 2 = 10 and the wide one at 0. The
        // wide child starts below the narrow one plus the spacing: 10 + 10 = 20.
        assertEquals(10, narrow.placeable.placedX);
        assertEquals(0, narrow.placeable.placedY);
        assertEquals(0, wide.placeable.placedX);
        assertEquals(20, wide.placeable.placedY);
    }
}
