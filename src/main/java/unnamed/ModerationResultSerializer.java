/*
 * Encodes and decodes a moderation result with three required fields, categories, category_scores
 * and flagged, through kotlinx.serialization. A single INSTANCE and descriptor are built once in
 * the static initializer. The element indices 0 to 2 must line up across the descriptor,
 * childSerializers, the decode loop and the encode calls, so reordering one breaks the others.
 * Decoding builds a ModerationOutcome and also passes a bit mask of which fields were seen.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ModerationResultSerializer implements GeneratedSerializer {
    public static final ModerationResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ModerationResultSerializer serializer = new ModerationResultSerializer();
        INSTANCE = serializer;
        // The descriptor carries the fully qualified serial name and declares exactly three
        // elements; the false on each marks it as not optional.
        PluginGeneratedSerialDescriptor pGsd = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.moderation.ModerationResult", serializer, 3);
        pGsd.addElement("categories", false);
        pGsd.addElement("category_scores", false);
        pGsd.addElement("flagged", false);
        descriptor = pGsd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: 0 categories, 1 category scores, 2 flagged.
        return new KSerializer[]{ModerationCategoriesSerializer.INSTANCE, ModerationCategoryScoresSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = ModerationResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ModerationCategories categories;
        ModerationCategoryScores categoryScores;
        boolean flagged;
        int seenMask;
        // Sequential mode applies when the decoder supplies elements in declaration order with
        // none missing, so all three are read directly and the mask is set to 7, with bits 1, 2
        // and 4 all set.
        if (composite.decodeSequentially()) {
            categories = (ModerationCategories) composite.decodeSerializableElement(descriptor, 0, ModerationCategoriesSerializer.INSTANCE, null);
            categoryScores = (ModerationCategoryScores) composite.decodeSerializableElement(descriptor, 1, ModerationCategoryScoresSerializer.INSTANCE, null);
            flagged = composite.decodeBooleanElement(descriptor, 2);
            seenMask = 7;
        } else {
            // Otherwise elements come back by index in any order, and each one read sets its own
            // bit (1, 2 or 4). For example, reading flagged then categories leaves a mask of 5 and
            // null scores.
            int reading = 1;
            categories = null;
            categoryScores = null;
            flagged = false;
            seenMask = 0;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 is the decoder's signal that no elements remain and ends the loop; any index
                // other than -1, 0, 1 or 2 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            flagged = composite.decodeBooleanElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        // A repeated key is decoded with the earlier value passed in as the
                        // previous one, and the new result replaces it.
                        categoryScores = (ModerationCategoryScores) composite.decodeSerializableElement(descriptor, 1, ModerationCategoryScoresSerializer.INSTANCE, categoryScores);
                        seenMask |= 2;
                        continue;
                    }
                    categories = (ModerationCategories) composite.decodeSerializableElement(descriptor, 0, ModerationCategoriesSerializer.INSTANCE, categories);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // Absent fields are not rejected here: the mask goes to ModerationOutcome together with
        // null or false for the values never read.
        final ModerationOutcome moderationOutcome = new ModerationOutcome(seenMask, categories, categoryScores, flagged);
        return moderationOutcome;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ModerationResultSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ModerationOutcome moderationOutcome = (ModerationOutcome) o;
        // A null value throws before the structure is opened, so nothing is written.
        Intrinsics.checkParameterIsNotNull(moderationOutcome, "value");
        final PluginGeneratedSerialDescriptor descriptor = ModerationResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All three fields are written on every call, in index order, whatever their values.
        composite.encodeSerializableElement(descriptor, 0, ModerationCategoriesSerializer.INSTANCE, moderationOutcome.categories);
        composite.encodeSerializableElement(descriptor, 1, ModerationCategoryScoresSerializer.INSTANCE, moderationOutcome.categoryScores);
        composite.encodeBooleanElement(descriptor, 2, moderationOutcome.flagged);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
