/*
 * Reads and writes QueueState as a seven-element structure: queue, currentIndex, title,
 * repeatMode, shuffleMode, seekPosition and state. The element order is fixed by the static
 * descriptor, and childSerializers and both directions rely on those indices. deserialize accepts
 * elements in any order and records in a bitmask which ones it read. It hands that mask to
 * QueueState's constructor with the values, leaving zero or null for elements that were absent.
 * serialize always writes all seven elements.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of the player's queue state (QueueState, as CollectionFlowMapper's queue kind
 * decodes it from a `player_queue_state` preference): the queue is required, the other six fields
 * take their defaults when absent.
 */
public final class QueueStateSerializer implements GeneratedSerializer {
    public static final QueueStateSerializer INSTANCE = new QueueStateSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The serial name and element names are what encoded data is matched against. Renaming
        // them stops previously stored states from decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sarahang.playback.core.models.QueueState", INSTANCE, 7);
        // Only the queue is marked non-optional; every other element is added with the optional
        // flag.
        serialDescriptor.addElement("queue", false);
        serialDescriptor.addElement("currentIndex", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("repeatMode", true);
        serialDescriptor.addElement("shuffleMode", true);
        serialDescriptor.addElement("seekPosition", true);
        serialDescriptor.addElement("state", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer ints = IntSerializer.INSTANCE;
        // The array order must match the element indices 0 to 6. The title is the one nullable
        // element.
        return new KSerializer[]{QueueState.childSerializers[0], ints, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ints, ints, LongSerializer.INSTANCE, ints};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        List queue = null;
        String title = null;
        int currentIndex = 0, repeatMode = 0, shuffleMode = 0, state = 0, seen = 0;
        long seekPosition = 0L;
        // Loops until the decoder reports DECODE_DONE, so elements may arrive in any order or be
        // missing.
        for (int element = input.decodeElementIndex(descriptor); element != CompositeDecoder.DECODE_DONE; element = input.decodeElementIndex(descriptor)) {
            switch (element) {
                // The earlier queue value is passed as the old value in case the element appears
                // more than once.
                case 0: queue = (List) input.decodeSerializableElement(descriptor, 0, QueueState.childSerializers[0], queue); break;
                case 1: currentIndex = input.decodeIntElement(descriptor, 1); break;
                case 2: title = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title); break;
                case 3: repeatMode = input.decodeIntElement(descriptor, 3); break;
                case 4: shuffleMode = input.decodeIntElement(descriptor, 4); break;
                case 5: seekPosition = input.decodeLongElement(descriptor, 5); break;
                case 6: state = input.decodeIntElement(descriptor, 6); break;
                // An index outside 0 to 6 throws rather than being ignored.
                default: throw new UnknownFieldException(element);
            }
            // Example: input holding only queue and title sets bits 0 and 2, so seen becomes 5.
            seen |= 1 << element;
        }
        input.endStructure(descriptor);
        return new QueueState(seen, queue, currentIndex, title, repeatMode, shuffleMode, seekPosition, state);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        QueueState queueState = (QueueState) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written, defaults included, in index order.
        output.encodeSerializableElement(descriptor, 0, QueueState.childSerializers[0], queueState.queue);
        output.encodeIntElement(descriptor, 1, queueState.currentIndex);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, queueState.title);
        output.encodeIntElement(descriptor, 3, queueState.repeatMode);
        output.encodeIntElement(descriptor, 4, queueState.shuffleMode);
        output.encodeLongElement(descriptor, 5, queueState.seekPosition);
        output.encodeIntElement(descriptor, 6, queueState.state);
        output.endStructure(descriptor);
    }
}
