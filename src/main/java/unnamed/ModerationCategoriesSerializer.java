/*
 * Reads and writes ModerationCategories as a structure of eleven boolean elements whose serial
 * names use slashes and hyphens, such as "hate/threatening" and "self-harm". deserialize collects
 * whatever elements the decoder reports, in any order, sets one bit of a mask per element read,
 * and gives the mask to the seen-mask constructor. That constructor rejects input lacking any of
 * the first seven. serialize writes all eleven back in index order. The element order of the
 * descriptor, the case numbers, the bit values and the constructor's argument order must all
 * agree.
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
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Generated serializer of ModerationCategories.
 */
public final class ModerationCategoriesSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor's constructor receives it, so the instance must exist
     * before the static block runs, which the field order ensures.
     */
    public static final ModerationCategoriesSerializer INSTANCE = new ModerationCategoriesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and element count of 11 are fixed here. The names added below are what
        // the input's keys are matched against, and each name's position is its element index.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.moderation.Categories", INSTANCE, 11);
        d.addElement("hate", false);
        d.addElement("hate/threatening", false);
        d.addElement("self-harm", false);
        d.addElement("sexual", false);
        d.addElement("sexual/minors", false);
        d.addElement("violence", false);
        d.addElement("violence/graphic", false);
        // The true flag marks elements 7 to 10 as optional, which is why the constructor's
        // required mask is 127, covering only bits 0 to 6.
        d.addElement("harassment", true);
        d.addElement("harassment/threatening", true);
        d.addElement("self-harm/intent", true);
        d.addElement("self-harm/instructions", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One BooleanSerializer per element, at the same index as the descriptor's elements.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit i is set once element i has been read. Locals start as null, so an element never
        // read reaches the constructor as null.
        int seen = 0;
        Boolean hate = null;
        Boolean hateThreatening = null;
        Boolean selfHarm = null;
        Boolean sexual = null;
        Boolean sexualMinors = null;
        Boolean violence = null;
        Boolean violenceGraphic = null;
        Boolean harassment = null;
        Boolean harassmentThreatening = null;
        Boolean selfHarmIntent = null;
        Boolean selfHarmInstructions = null;
        while (true) {
            // The decoder gives the index of the next element it found, or -1 (DECODE_DONE) once
            // the structure ends.
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The current value is passed as the previous one. A key that appears twice is
                    // decoded again and the later value replaces the earlier one, while the bit
                    // stays set.
                    hate = (Boolean) input.decodeSerializableElement(d, 0, BooleanSerializer.INSTANCE, hate);
                    seen |= 1;
                    break;
                case 1:
                    hateThreatening = (Boolean) input.decodeSerializableElement(d, 1, BooleanSerializer.INSTANCE, hateThreatening);
                    seen |= 2;
                    break;
                case 2:
                    selfHarm = (Boolean) input.decodeSerializableElement(d, 2, BooleanSerializer.INSTANCE, selfHarm);
                    seen |= 4;
                    break;
                case 3:
                    sexual = (Boolean) input.decodeSerializableElement(d, 3, BooleanSerializer.INSTANCE, sexual);
                    seen |= 8;
                    break;
                case 4:
                    sexualMinors = (Boolean) input.decodeSerializableElement(d, 4, BooleanSerializer.INSTANCE, sexualMinors);
                    seen |= 16;
                    break;
                case 5:
                    violence = (Boolean) input.decodeSerializableElement(d, 5, BooleanSerializer.INSTANCE, violence);
                    seen |= 32;
                    break;
                case 6:
                    violenceGraphic = (Boolean) input.decodeSerializableElement(d, 6, BooleanSerializer.INSTANCE, violenceGraphic);
                    seen |= 64;
                    break;
                case 7:
                    harassment = (Boolean) input.decodeSerializableElement(d, 7, BooleanSerializer.INSTANCE, harassment);
                    seen |= 128;
                    break;
                case 8:
                    harassmentThreatening = (Boolean) input.decodeSerializableElement(d, 8, BooleanSerializer.INSTANCE, harassmentThreatening);
                    seen |= 256;
                    break;
                case 9:
                    selfHarmIntent = (Boolean) input.decodeSerializableElement(d, 9, BooleanSerializer.INSTANCE, selfHarmIntent);
                    seen |= 512;
                    break;
                case 10:
                    selfHarmInstructions = (Boolean) input.decodeSerializableElement(d, 10, BooleanSerializer.INSTANCE, selfHarmInstructions);
                    seen |= 1024;
                    break;
                // An index outside 0 to 10 stops decoding with UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(element);
            }
        }
        // Ends the structure before construction, so a missing required element is only reported
        // after the whole input has been read.
        input.endStructure(d);
        // Arguments go in descriptor order after the mask; for example, seen = 127 yields required
        // flags only and nulls for the four optional ones.
        return new ModerationCategories(seen, hate, hateThreatening, selfHarm, sexual, sexualMinors, violence, violenceGraphic, harassment, harassmentThreatening, selfHarmIntent, selfHarmInstructions);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ModerationCategories v = (ModerationCategories) value;
        // Throws at once if the object to write is null.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // Every element is written in index order, including the optional ones, with no check of
        // whether a value is null or should be skipped.
        output.encodeSerializableElement(d, 0, BooleanSerializer.INSTANCE, v.hate);
        output.encodeSerializableElement(d, 1, BooleanSerializer.INSTANCE, v.hateThreatening);
        output.encodeSerializableElement(d, 2, BooleanSerializer.INSTANCE, v.selfHarm);
        output.encodeSerializableElement(d, 3, BooleanSerializer.INSTANCE, v.sexual);
        output.encodeSerializableElement(d, 4, BooleanSerializer.INSTANCE, v.sexualMinors);
        output.encodeSerializableElement(d, 5, BooleanSerializer.INSTANCE, v.violence);
        output.encodeSerializableElement(d, 6, BooleanSerializer.INSTANCE, v.violenceGraphic);
        output.encodeSerializableElement(d, 7, BooleanSerializer.INSTANCE, v.harassment);
        output.encodeSerializableElement(d, 8, BooleanSerializer.INSTANCE, v.harassmentThreatening);
        output.encodeSerializableElement(d, 9, BooleanSerializer.INSTANCE, v.selfHarmIntent);
        output.encodeSerializableElement(d, 10, BooleanSerializer.INSTANCE, v.selfHarmInstructions);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
