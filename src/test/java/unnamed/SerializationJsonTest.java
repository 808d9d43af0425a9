/*
 * Encodes and decodes short arrays, float arrays, strings and JsonArrays with Json.Default through
 * this tree's serializers. Each case checks the exact JSON text and then that decoding the text
 * gives back equal values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;

/** kotlinx's Json encodes and decodes through the tree's own serializers. */
public class SerializationJsonTest {
    private final Json json = Json.Default;

    @Test
    public void shortArrayRoundTripsAsJsonList() {
        short[] values = {1, -2, 300};
        String text = json.encodeToString(ShortArraySerializer.INSTANCE, values);
        assertEquals("[1,-2,300]", text);
        assertArrayEquals(values, (short[]) json.decodeFromString(ShortArraySerializer.INSTANCE, text));
        // The descriptor's serial name has to match the name Kotlin uses for its own ShortArray.
        assertEquals("kotlin.ShortArray", ShortArraySerializer.INSTANCE.getDescriptor().getSerialName());
    }

    @Test
    public void floatArrayDecodesPastTheBuilderStartCapacity() {
        // 25 values, each i + 0.5, are exact in float, so comparing with a delta of 0 still holds
        // after the round trip; for example, 24.5 is encoded and decoded without loss.
        float[] values = new float[25];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 0.5f;
        }
        String text = json.encodeToString(FloatArraySerializer.DEFAULT, values);
        assertArrayEquals(values, (float[]) json.decodeFromString(FloatArraySerializer.DEFAULT, text), 0f);
        // An empty JSON list must decode to an empty array rather than fail.
        assertEquals(0, ((float[]) json.decodeFromString(FloatArraySerializer.DEFAULT, "[]")).length);
    }

    @Test
    public void stringsAndJsonArraysRoundTrip() {
        String text = json.encodeToString(StringSerializer.INSTANCE, "say \"hi\"");
        // The expected text is the string wrapped in quotes, with each inner quote escaped as a
        // backslash and a quote.
        assertEquals("\"say \\\"hi\\\"\"", text);
        assertEquals("say \"hi\"", json.decodeFromString(StringSerializer.INSTANCE, text));

        // A mixed array: the number 1 is written bare and "a" is quoted, giving [1,"a"].
        JsonArray array = new JsonArray(Arrays.asList(JsonElementKt.JsonPrimitive(1), JsonElementKt.JsonPrimitive("a")));
        String arrayText = json.encodeToString(ListWrapperSerializer.INSTANCE, array);
        assertEquals("[1,\"a\"]", arrayText);
        assertEquals(array, json.decodeFromString(ListWrapperSerializer.INSTANCE, arrayText));
    }
}
