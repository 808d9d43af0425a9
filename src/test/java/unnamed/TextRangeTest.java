/*
 * Checks where MutableRange.toItem takes its end from, and that TransferCurve with the standard
 * sRGB parameters, built with modes 2 and 0, gives mutually inverse results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TextRangeTest {
    @Test
    public void rangeEndComesFromTheRangeOrTheCaller() {
        MutableRange open = new MutableRange("bold", 2, 9, 4);
        // This range takes its end from the caller, 12, and rejects Integer.MIN_VALUE with
        // IllegalStateException.
        assertEquals(12, open.toItem(12).end);
        assertThrows(IllegalStateException.class, () -> open.toItem(Integer.MIN_VALUE));
        // This range keeps its own end of 5 whatever the caller passes, and keeps "bold" as its
        // item.
        MutableRange closed = new MutableRange("", 2, 5, "bold");
        assertEquals(5, closed.toItem(12).end);
        assertEquals("bold", closed.toItem(12).item);
    }

    @Test
    public void srgbTransferCurvesInvertEachOther() {
        TransferParams srgb = new TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0);
        // Mode 2 turns the encoded value 0.5 into about 0.21404.
        double linear = new TransferCurve(srgb, 2).evaluate(0.5);
        assertEquals(0.21404, linear, 0.00001);
        assertEquals(0.5, new TransferCurve(srgb, 0).evaluate(linear), 0.00001);
        // Below the 0.04045 threshold the curve is linear: decoding divides by 12.92 and encoding
        // multiplies by it, so 0.02 and 0.002 test that segment.
        assertEquals(0.02 / 12.92, new TransferCurve(srgb, 2).evaluate(0.02), 1e-9);
        assertEquals(0.002 * 12.92, new TransferCurve(srgb, 0).evaluate(0.002), 1e-9);
    }
}
