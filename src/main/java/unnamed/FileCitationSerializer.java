/*
 * Converts a file citation annotation to and from a four-element structure: text, start index, end
 * index and nested citation details. The descriptor is built once at class load and fixes the
 * element names and indexes that serialize, deserialize and childSerializers all share.
 * Deserializing either reads all four elements in order or loops over whatever indexes the format
 * reports. In the loop it records each element seen as a bit in a mask that is handed to the
 * annotation.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class FileCitationSerializer implements GeneratedSerializer {
    public static final FileCitationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FileCitationSerializer fileCitationSerializer = new FileCitationSerializer();
        INSTANCE = fileCitationSerializer;
        // All four elements are declared required, and their order here defines the indexes 0 to 3
        // used everywhere else.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("file_citation", fileCitationSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("start_index", false);
        pluginGeneratedSerialDescriptor.addElement("end_index", false);
        pluginGeneratedSerialDescriptor.addElement("file_citation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers must stay in descriptor index order: a string, two ints, then the
        // details serializer.
        KSerializer[] kSerializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = IntSerializer.INSTANCE;
        kSerializerArr[2] = IntSerializer.INSTANCE;
        kSerializerArr[3] = FileCitationDetailsSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder d) {
        int i;
        int i2;
        int i3;
        FileCitation details;
        String str;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder c = d.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the decoder presents every element in order, so all four bits are
        // marked at once: 15 is 1|2|4|8.
        if (c.decodeSequentially()) {
            String text = c.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            int line = c.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
            int column = c.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            details = (FileCitation) c.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, FileCitationDetailsSerializer.INSTANCE, null);
            i = 15;
            i3 = column;
            i2 = line;
            str = text;
        } else {
            String str2 = null;
            FileCitation details2 = null;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            boolean z = true;
            while (z) {
                // The format returns the next element index, or -1 when the structure is done;
                // each index read sets its bit, 1 << index.
                int k = c.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (k != -1) {
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2) {
                                if (k == 3) {
                                    // The previously decoded details value is passed back in, so a
                                    // repeated element can build on it.
                                    details2 = (FileCitation) c.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, FileCitationDetailsSerializer.INSTANCE, details2);
                                    i6 |= 8;
                                } else {
                                    // Any index outside 0 to 3 fails decoding instead of being
                                    // skipped.
                                    throw new UnknownFieldException(k);
                                }
                            } else {
                                i5 = c.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                                i6 |= 4;
                            }
                        } else {
                            i4 = c.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                            i6 |= 2;
                        }
                    } else {
                        str2 = c.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i6 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            i = i6;
            str = str2;
            details = details2;
            i2 = i4;
            i3 = i5;
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
        // Elements never read keep null or 0 and leave their bits clear; for example, input
        // holding only text and end_index yields mask 1|4 = 5.
        return new FileCitationAnnotation(i, str, i2, i3, details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FileCitationAnnotation fileCitationAnnotation = (FileCitationAnnotation) obj;
        // A null value fails here, before any output is written.
        Intrinsics.checkNotNullParameter(fileCitationAnnotation, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        c.encodeStringElement(pluginGeneratedSerialDescriptor, 0, fileCitationAnnotation.text);
        c.encodeIntElement(pluginGeneratedSerialDescriptor, 1, fileCitationAnnotation.startIndex);
        c.encodeIntElement(pluginGeneratedSerialDescriptor, 2, fileCitationAnnotation.endIndex);
        c.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, FileCitationDetailsSerializer.INSTANCE, fileCitationAnnotation.fileCitation);
        c.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The annotation has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
