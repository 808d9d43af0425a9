/*
 * Encodes and decodes a word record of three elements in a fixed order: a string word and two
 * doubles, start and end. The static block builds the descriptor once, with every element marked
 * as required; deserialize reads elements in whatever order the decoder reports them, while
 * serialize always writes all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * Generated serializer of Word: a transcribed word and its start and end in seconds.
 */
public final class WordSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block runs, so the descriptor is handed a non-null
     * serializer as its owner.
     */
    public static final WordSerializer INSTANCE = new WordSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.audio.Word", INSTANCE, 3);
        d.addElement("word", false);
        d.addElement("start", false);
        d.addElement("end", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices 0, 1 and 2 set up in the static block.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // seen gathers one bit per element read: 1 for word, 2 for start, 4 for end. A record
        // holding only word and end gives 1 | 4 = 5; Word's constructor receives the mask with the
        // values, and any element not read stays null or 0.0.
        int seen = 0;
        String word = null;
        double start = 0.0;
        double end = 0.0;
        while (true) {
            int element = input.decodeElementIndex(d);
            // -1 is the decoder's signal that the structure has no more elements.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The current value is passed as the previous one, so if an element appears
                    // twice the later decode is the one kept.
                    word = (String) input.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, word);
                    seen |= 1;
                    break;
                case 1:
                    start = (Double) input.decodeSerializableElement(d, 1, DoubleSerializer.INSTANCE, start);
                    seen |= 2;
                    break;
                case 2:
                    end = (Double) input.decodeSerializableElement(d, 2, DoubleSerializer.INSTANCE, end);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        return new Word(seen, word, start, end);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Word v = (Word) value;
        // A null value fails here before anything is written to the encoder.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.word);
        output.encodeSerializableElement(d, 1, DoubleSerializer.INSTANCE, v.start);
        output.encodeSerializableElement(d, 2, DoubleSerializer.INSTANCE, v.end);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
