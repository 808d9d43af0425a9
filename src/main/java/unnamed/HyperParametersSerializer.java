/*
 * Converts HyperParameters to and from a kotlinx.serialization structure with one optional
 * element, n_epochs, whose value goes through a nullable NEpochsSerializer. Decoding reads element
 * indices until the decoder reports it is done, and builds HyperParameters from the last n_epochs
 * read, or from null if none came. Encoding writes n_epochs only when it is set or when the format
 * asks for defaults. Both directions use the one static descriptor.
 */
package unnamed;

import com.aallam.openai.api.finetuning.Hyperparameters;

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

/** Serializer of HyperParameters: one optional element, n_epochs. */
public final class HyperParametersSerializer implements GeneratedSerializer {
    public static final HyperParametersSerializer INSTANCE = new HyperParametersSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs, because static initialisers run in text
        // order, so the descriptor gets a non-null serializer. The count 1 matches the single
        // addElement call.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.finetuning.Hyperparameters", INSTANCE, 1);
        // The true flag marks n_epochs as optional, so input without it decodes to a null nEpochs.
        desc.addElement("n_epochs", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // NEpochsSerializer is wrapped as nullable, so an explicit null for n_epochs decodes to
        // null instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new NEpochsSerializer())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Hyperparameters.NEpochs nEpochs = null;
        KSerializer nEpochsSerializer = childSerializers()[0];
        // Any index other than 0 is rejected. A repeated n_epochs overwrites the earlier value,
        // which is passed in as the old value.
        for (int i = input.decodeElementIndex(descriptor); i != CompositeDecoder.DECODE_DONE; i = input.decodeElementIndex(descriptor)) {
            if (i != 0) {
                throw new UnknownFieldException(i);
            }
            nEpochs = (Hyperparameters.NEpochs) input.decodeNullableSerializableElement(descriptor, 0, nEpochsSerializer, nEpochs);
        }
        input.endStructure(descriptor);
        return new HyperParameters(nEpochs);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Hyperparameters.NEpochs nEpochs = ((HyperParameters) value).nEpochs;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null nEpochs is skipped unless the format asks for defaults. For example, with nEpochs
        // null and defaults off, the output structure is empty.
        if (output.shouldEncodeElementDefault(descriptor, 0) || nEpochs != null) {
            output.encodeNullableSerializableElement(descriptor, 0, childSerializers()[0], nEpochs);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
