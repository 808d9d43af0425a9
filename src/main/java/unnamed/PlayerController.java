/*
 * Serialization encoder that also exposes a Json instance and accepts a JsonElement as its source.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonElement;

public interface PlayerController extends Encoder, CompositeEncoder {
    Json getPlaybackState();

    void setSource(JsonElement jsonElement);
}
