/*
 * A stateless singleton that appends layout elements to a Modifier chain. resetStyle adds a
 * vertical alignment element. applyStyle adds a weight element after validating the weight.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import kotlin.ranges.RangesKt;

public final class ComposeLayoutFactory implements StyleTransformer
{
    public static final ComposeLayoutFactory INSTANCE;
    
    static {
        INSTANCE = new ComposeLayoutFactory();
    }
    
    @Override
    public final Modifier resetStyle(final Modifier modifier) {
        return modifier.then(new VerticalAlignElement());
    }
    
    @Override
    public final Modifier applyStyle(final Modifier modifier, final float n, final boolean b) {
        // Weights must be strictly positive. Zero, negative values and NaN throw
        // IllegalArgumentException. For example, 0 gives "invalid weight 0.0; must be greater than
        // zero". Positive infinity is capped to Float.MAX_VALUE.
        if (n > 0.0) {
            return modifier.then(new LayoutWeightElement(RangesKt.coerceAtMost(n, Float.MAX_VALUE), b));
        }
        final StringBuilder sb = new StringBuilder("invalid weight ");
        sb.append(n);
        sb.append("; must be greater than zero");
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
