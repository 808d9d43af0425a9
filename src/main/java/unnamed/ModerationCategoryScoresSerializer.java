/*
 * Reads and writes ModerationCategoryScores as a structure of eleven double elements named like
 * the category flags, such as "violence/graphic" and "self-harm/intent". deserialize takes the
 * elements in whatever order the decoder reports them, sets one bit of a mask per element read and
 * gives the mask to the seen-mask constructor. That constructor throws unless all eleven bits are
 * set. serialize writes every score back in index order. The descriptor's element order, the case
 * numbers, the bit values and the constructor's argument order must stay in step.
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
 * Generated serializer of ModerationCategoryScores.
 */
public final class ModerationCategoryScoresSerializer implements GeneratedSerializer {
    public static final ModerationCategoryScoresSerializer INSTANCE = new ModerationCategoryScoresSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Serial name and an element count of 11. The names added below are matched against the
        // input's keys, and each name's position is its element index.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.moderation.CategoryScores", INSTANCE, 11);
        d.addElement("hate", false);
        d.addElement("hate/threatening", false);
        d.addElement("self-harm", false);
        d.addElement("sexual", false);
        d.addElement("sexual/minors", false);
        d.addElement("violence", false);
        d.addElement("violence/graphic", false);
        // Every element here is marked required (false), unlike the category flags, where the last
        // four are optional; hence the constructor's full mask of 2047.
        d.addElement("harassment", false);
        d.addElement("harassment/threatening", false);
        d.addElement("self-harm/intent", false);
        d.addElement("self-harm/instructions", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One DoubleSerializer per element, at the same index as the descriptor's elements.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit i is set once element i has been read. Locals start as null, so an element never
        // read reaches the constructor as null and trips its mask check.
        int seen = 0;
        Double hate = null;
        Double hateThreatening = null;
        Double selfHarm = null;
        Double sexual = null;
        Double sexualMinors = null;
        Double violence = null;
        Double violenceGraphic = null;
        Double harassment = null;
        Double harassmentThreatening = null;
        Double selfHarmIntent = null;
        Double selfHarmInstructions = null;
        while (true) {
            // The decoder gives the index of the next element it found, or -1 (DECODE_DONE) at the
            // end of the structure.
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The current value is passed as the previous one. A repeated key is decoded
                    // again and the later score replaces the earlier one, while the bit stays set.
                    hate = (Double) input.decodeSerializableElement(d, 0, DoubleSerializer.INSTANCE, hate);
                    seen |= 1;
                    break;
                case 1:
                    hateThreatening = (Double) input.decodeSerializableElement(d, 1, DoubleSerializer.INSTANCE, hateThreatening);
                    seen |= 2;
                    break;
                case 2:
                    selfHarm = (Double) input.decodeSerializableElement(d, 2, DoubleSerializer.INSTANCE, selfHarm);
                    seen |= 4;
                    break;
                case 3:
                    sexual = (Double) input.decodeSerializableElement(d, 3, DoubleSerializer.INSTANCE, sexual);
                    seen |= 8;
                    break;
                case 4:
                    sexualMinors = (Double) input.decodeSerializableElement(d, 4, DoubleSerializer.INSTANCE, sexualMinors);
                    seen |= 16;
                    break;
                case 5:
                    violence = (Double) input.decodeSerializableElement(d, 5, DoubleSerializer.INSTANCE, violence);
                    seen |= 32;
                    break;
                case 6:
                    violenceGraphic = (Double) input.decodeSerializableElement(d, 6, DoubleSerializer.INSTANCE, violenceGraphic);
                    seen |= 64;
                    break;
                case 7:
                    harassment = (Double) input.decodeSerializableElement(d, 7, DoubleSerializer.INSTANCE, harassment);
                    seen |= 128;
                    break;
                case 8:
                    harassmentThreatening = (Double) input.decodeSerializableElement(d, 8, DoubleSerializer.INSTANCE, harassmentThreatening);
                    seen |= 256;
                    break;
                case 9:
                    selfHarmIntent = (Double) input.decodeSerializableElement(d, 9, DoubleSerializer.INSTANCE, selfHarmIntent);
                    seen |= 512;
                    break;
                case 10:
                    selfHarmInstructions = (Double) input.decodeSerializableElement(d, 10, DoubleSerializer.INSTANCE, selfHarmInstructions);
                    // Element 10 sets bit 1024, the highest of the eleven bits. 1 + 2 + ... + 1024
                    // = 2047, the constructor's required mask.
                    seen |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 stops decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(element);
            }
        }
        // The structure is closed before construction, so missing scores are reported only after
        // the input has been read to its end.
        input.endStructure(d);
        // Arguments go in descriptor order after the mask; any seen below 2047 makes the
        // constructor throw instead of returning.
        return new ModerationCategoryScores(seen, hate, hateThreatening, selfHarm, sexual, sexualMinors, violence, violenceGraphic, harassment, harassmentThreatening, selfHarmIntent, selfHarmInstructions);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ModerationCategoryScores v = (ModerationCategoryScores) value;
        // Throws at once if the object to write is null.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // All eleven scores are written in index order, with no per-element skip check.
        output.encodeSerializableElement(d, 0, DoubleSerializer.INSTANCE, v.hate);
        output.encodeSerializableElement(d, 1, DoubleSerializer.INSTANCE, v.hateThreatening);
        output.encodeSerializableElement(d, 2, DoubleSerializer.INSTANCE, v.selfHarm);
        output.encodeSerializableElement(d, 3, DoubleSerializer.INSTANCE, v.sexual);
        output.encodeSerializableElement(d, 4, DoubleSerializer.INSTANCE, v.sexualMinors);
        output.encodeSerializableElement(d, 5, DoubleSerializer.INSTANCE, v.violence);
        output.encodeSerializableElement(d, 6, DoubleSerializer.INSTANCE, v.violenceGraphic);
        output.encodeSerializableElement(d, 7, DoubleSerializer.INSTANCE, v.harassment);
        output.encodeSerializableElement(d, 8, DoubleSerializer.INSTANCE, v.harassmentThreatening);
        output.encodeSerializableElement(d, 9, DoubleSerializer.INSTANCE, v.selfHarmIntent);
        output.encodeSerializableElement(d, 10, DoubleSerializer.INSTANCE, v.selfHarmInstructions);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
