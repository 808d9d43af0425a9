/*
 * Tests that the chat-completions request encodes to the expected JSON and decodes back to an
 * equal object, and that the streamed-delta and message serializers read snake_case keys into
 * their fields. A nested tool-call object in either reply decodes into its own typed object.
 * Omitted optional keys come out null. A message without a role fails with the missing field
 * named.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The chat-completions request and streamed reply go through the tree's OpenAI serializers. */
public class ChatSerializationTest {
    /**
     * Json.Default leaves out properties still at their default values, which is why the expected
     * text holds only model and messages.
     */
    private final Json json = Json.Default;

    @Test
    public void requestCarriesModelAndMessagesAndLeavesUnsetSettingsOut() {
        ChatCompletionRequest request = new ChatCompletionRequest("gpt-4o-mini",
                Arrays.asList(new ChatMessage("system", "You summarise books."), new ChatMessage("user", "Summarise Walden.")));
        String text = json.encodeToString(ChatCompletionRequest.serializer(), request);
        // The exact string comparison also pins key order: model before messages, and role before
        // content in each message.
        assertEquals("{\"model\":\"gpt-4o-mini\",\"messages\":[{\"role\":\"system\",\"content\":\"You summarise books.\"},"
                + "{\"role\":\"user\",\"content\":\"Summarise Walden.\"}]}", text);
        // Decoding the encoded text must give an object equal to the original, so equality has to
        // cover the whole messages list.
        assertEquals(request, json.decodeFromString(ChatCompletionRequest.serializer(), text));
    }

    @Test
    public void streamedDeltaReadsContentAndToolCallPieces() {
        // The input has no tool_call_id key, so the optional field is left null instead of failing
        // as missing.
        ChatDelta delta = (ChatDelta) json.decodeFromString(ChatDeltaSerializer.INSTANCE,
                "{\"role\":\"assistant\",\"content\":\"Walden is\",\"function_call\":{\"name\":\"f\",\"arguments\":\"{}\"},"
                        + "\"tool_calls\":[{\"index\":0,\"id\":\"call_1\",\"function\":{\"name\":\"lookup\",\"arguments\":\"\"}}]}");
        assertEquals("assistant", delta.role);
        assertEquals("Walden is", delta.content);
        assertEquals("f", delta.functionCall.name);
        ToolCallChunk chunk = (ToolCallChunk) delta.toolCalls.get(0);
        assertEquals(Integer.valueOf(0), chunk.index);
        // The chunk's id is itself an object, so the string is read through its own id field.
        assertEquals("call_1", chunk.id.id);
        assertEquals("lookup", chunk.function.name);
        assertNull(delta.toolCallId);
    }

    @Test
    public void messageNeedsRoleAndReadsToolCallsByType() {
        // The tool call carries type "function" and is read as a ToolCallFunction; with no content
        // key, content stays null.
        ChatMessage message = (ChatMessage) json.decodeFromString(ChatMessageSerializer.INSTANCE,
                "{\"role\":\"assistant\",\"tool_calls\":[{\"type\":\"function\",\"id\":\"call_1\","
                        + "\"function\":{\"name\":\"lookup\",\"arguments\":\"{}\"}}]}");
        List toolCalls = message.toolCalls;
        ToolCallFunction call = (ToolCallFunction) toolCalls.get(0);
        assertEquals("call_1", call.id);
        assertEquals("lookup", call.function.name);
        assertNull(message.content);
        try {
            // Decoding fails here, and getMissingFields names exactly the one absent required
            // field, role.
            json.decodeFromString(ChatMessageSerializer.INSTANCE, "{\"content\":\"no role\"}");
            fail("a message without a role was read");
        } catch (MissingFieldException expected) {
            assertEquals(Arrays.asList("role"), expected.getMissingFields());
        }
    }
}
