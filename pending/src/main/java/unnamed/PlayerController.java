package unnamed;

/**
 * Extends both Encoder and CompositeEncoder, so it can be used wherever either is expected.
 */
public interface PlayerController extends Encoder, CompositeEncoder {
    JsonFormat getPlaybackState();

    void setSource(JsonElement jsonElement);
}
