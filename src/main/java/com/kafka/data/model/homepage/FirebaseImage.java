/*
 * Holds one optional image URL and converts it to and from kotlinx.serialization formats through
 * the nested $serializer singleton. Both directions use one structure with a single element, url,
 * at index 0. deserialize loops over element indexes until the decoder reports it is done.
 * serialize leaves url out when it is null, unless the format asks for defaults to be written.
 * equals and hashCode look only at url, so two images with a null url are equal.
 */
package com.kafka.data.model.homepage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/** An image of a homepage collection, as stored in Firestore: its url (optional, null by default). */
@Serializable
public final class FirebaseImage {
    private final String url;

    public FirebaseImage(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FirebaseImage && Intrinsics.areEqual(url, ((FirebaseImage) other).url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return "FirebaseImage(url=" + url + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Built once, in the static block. The 1 is the element count, and addElement's true
            // marks url as optional, so input without that key still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.kafka.data.model.homepage.FirebaseImage", INSTANCE, 1);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as null, so a structure with no url element produces FirebaseImage(null).
            String url = null;
            while (true) {
                int element = input.decodeElementIndex(descriptor);
                if (element == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // Index 0 is the only known element. Any other index fails the whole decode
                // instead of being skipped.
                if (element != 0) {
                    throw new UnknownFieldException(element);
                }
                // Each read replaces url, so if the key repeats, the last value is kept.
                url = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
            }
            input.endStructure(descriptor);
            return new FirebaseImage(url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FirebaseImage image = (FirebaseImage) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: FirebaseImage(null), in a format that does not encode defaults, writes an
            // empty structure, and that decodes back to an equal image.
            if (output.shouldEncodeElementDefault(descriptor, 0) || image.url != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, image.url);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
