/*
 * Reads and writes a message's content-filter results as a structure of six optional, nullable
 * elements with fixed indices: hate 0, self_harm 1, sexual 2, violence 3, jailbreak 4, profanity
 * 5. deserialize walks the element indices the decoder reports, decodes each with the category
 * serializer and sets that index's bit in a presence mask. The ContentFilterResults constructor
 * then nulls every element whose bit is unset. serialize writes an element only when it is
 * non-null or the encoder asks for defaults, so absent verdicts leave no key. The one shared
 * descriptor fixes the indices in both directions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Generated serializer of ContentFilterResults (the elements of ChatMessage.contentFilterResults).
 */
public final class ContentFilterResultSerializer implements GeneratedSerializer {
    public static final ContentFilterResultSerializer INSTANCE = new ContentFilterResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 6, and the order of the addElement calls sets each element's index
        // and therefore its presence bit (1 << index). Reordering them also changes the switch in
        // deserialize, the if chain in serialize and the constructor's masks.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ContentFilterResults", INSTANCE, 6);
        // The true flag marks the element optional, so an input that lacks the key is not an
        // error; that element's bit simply stays 0.
        d.addElement("hate", true);
        d.addElement("self_harm", true);
        d.addElement("sexual", true);
        d.addElement("violence", true);
        d.addElement("jailbreak", true);
        d.addElement("profanity", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Gives one nullable child serializer per element, in descriptor order, so an explicit
        // null in the input is accepted for any category.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentFilterCategorySerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Presence mask: bit i is set once element i has been read. For example, an input holding
        // only hate and violence ends with seen = 1 | 8 = 9.
        int seen = 0;
        ContentFilterResult hate = null;
        ContentFilterResult selfHarm = null;
        ContentFilterResult sexual = null;
        ContentFilterResult violence = null;
        ContentFilterResult jailbreak = null;
        ContentFilterResult profanity = null;
        while (true) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            // Any other index outside 0..5 reaches the default case and throws.
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    hate = (ContentFilterResult) input.decodeNullableSerializableElement(d, 0, ContentFilterCategorySerializer.INSTANCE, hate);
                    // Marking the bit is what lets the constructor keep this value; a decoded
                    // value whose bit is not set would be replaced by null.
                    seen |= 1;
                    break;
                case 1:
                    selfHarm = (ContentFilterResult) input.decodeNullableSerializableElement(d, 1, ContentFilterCategorySerializer.INSTANCE, selfHarm);
                    seen |= 2;
                    break;
                case 2:
                    sexual = (ContentFilterResult) input.decodeNullableSerializableElement(d, 2, ContentFilterCategorySerializer.INSTANCE, sexual);
                    seen |= 4;
                    break;
                case 3:
                    violence = (ContentFilterResult) input.decodeNullableSerializableElement(d, 3, ContentFilterCategorySerializer.INSTANCE, violence);
                    seen |= 8;
                    break;
                case 4:
                    jailbreak = (ContentFilterResult) input.decodeNullableSerializableElement(d, 4, ContentFilterCategorySerializer.INSTANCE, jailbreak);
                    seen |= 16;
                    break;
                case 5:
                    profanity = (ContentFilterResult) input.decodeNullableSerializableElement(d, 5, ContentFilterCategorySerializer.INSTANCE, profanity);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder has finished
        // consuming the input when construction begins.
        input.endStructure(d);
        // With seen = 9 from the example above, only hate and violence keep their decoded values
        // and the other four fields are null.
        return new ContentFilterResults(seen, hate, selfHarm, sexual, violence, jailbreak, profanity);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentFilterResults v = (ContentFilterResults) value;
        // Rejects a null value before anything is written to the encoder.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // An element is written when it is non-null or when the format asks for default values. If
        // hate is null and defaults are not requested, the hate key is omitted instead of being
        // written as null.
        if (output.shouldEncodeElementDefault(d, 0) || v.hate != null) {
            output.encodeNullableSerializableElement(d, 0, ContentFilterCategorySerializer.INSTANCE, v.hate);
        }
        if (output.shouldEncodeElementDefault(d, 1) || v.selfHarm != null) {
            output.encodeNullableSerializableElement(d, 1, ContentFilterCategorySerializer.INSTANCE, v.selfHarm);
        }
        if (output.shouldEncodeElementDefault(d, 2) || v.sexual != null) {
            output.encodeNullableSerializableElement(d, 2, ContentFilterCategorySerializer.INSTANCE, v.sexual);
        }
        if (output.shouldEncodeElementDefault(d, 3) || v.violence != null) {
            output.encodeNullableSerializableElement(d, 3, ContentFilterCategorySerializer.INSTANCE, v.violence);
        }
        if (output.shouldEncodeElementDefault(d, 4) || v.jailbreak != null) {
            output.encodeNullableSerializableElement(d, 4, ContentFilterCategorySerializer.INSTANCE, v.jailbreak);
        }
        if (output.shouldEncodeElementDefault(d, 5) || v.profanity != null) {
            output.encodeNullableSerializableElement(d, 5, ContentFilterCategorySerializer.INSTANCE, v.profanity);
        }
        // Closes the structure only after all six elements have had their chance to be written.
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The results type has no type parameters, so no serializers are passed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
