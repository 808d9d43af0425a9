/*
 * Models homepage collection entries as immutable value classes nested in one abstract base, each
 * paired with a kotlinx.serialization serializer. Every variant exposes enabled, index and topics
 * through the base's abstract getters, and adds its own fields such as label, itemIds, image,
 * clickable or shuffle. Decoding runs through each variant's $serializer.deserialize, which reads
 * elements into locals while setting one bit per element seen. It then calls the mask-taking
 * constructor, which fills defaults and rejects missing required elements. Encoding runs through
 * serialize, which hands off to the static write method so default values can be skipped, and the
 * base Companion gives out one lazily built serializer for the whole family.
 */
package com.kafka.data.model.homepage;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BooleanHash;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeUtilKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DataClassHelpers;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.FloatHash;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.LocalDefaultSupplier;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.StringSerializer;
import unnamed.StringTemplates;
import kotlin.Lazy;
import unnamed.UnknownFieldException;

@Serializable
public abstract class HomepageCollectionResponse {
    /**
     * Single Companion instance that the static serializer() forwards to. It is built through the
     * marker-taking constructor with a null marker, which only chains to the private no-arg
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the family-wide serializer, built on the first getValue() by the LocalDefaultSupplier
     * passed here. PUBLICATION mode lets several threads that race on the first read each run the
     * supplier, but all of them then see the one value that was stored first. The supplier must
     * therefore tolerate running more than once.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new LocalDefaultSupplier(4));

    /**
     * Every variant's public constructors reach the base through super(null) and land here. The
     * marker argument is never read; this only forwards to the private no-arg constructor.
     */
    public HomepageCollectionResponse(DefaultConstructorMarker marker) {
        this();
    }

    /** The sealed serializer (Kotlin callers' {@code HomepageCollectionResponse.serializer()}). */
    public static KSerializer serializer() {
        // Java callers use this static method and Kotlin callers use the Companion, and both end
        // up on the same cached Lazy value.
        return Companion.serializer();
    }

    /**
     * Returns the Lazy holder itself rather than its value, so reading this does not build the
     * serializer. Companion.serializer() is the place where getValue() triggers construction.
     */
    public static final Lazy getCachedSerializer() {
        return $cachedSerializer$delegate;
    }

    /**
     * Private, so code outside the class reaches the base only through the two marker-taking
     * constructors.
     */
    private HomepageCollectionResponse() {}

    /**
     * Reached from each variant's deserialization constructor. The base keeps no state, so both
     * the seen mask and the marker are ignored here, and each variant runs its own
     * required-element check after this returns.
     */
    public HomepageCollectionResponse(int seen, SerializationConstructorMarker marker) {}

    /**
     * Each subclass returns its own stored flag. The flag defaults to true when absent from input
     * in every variant except Unknown, where the default is false.
     */
    public abstract boolean isEnabled();

    /**
     * Each variant stores index as a float. When the element is absent, Column, Grid and Row use
     * 0.0F and Unknown uses -1.0F. FeaturedItem, PersonRow, RecentItems, Recommendation and
     * Subjects have no default and fail to decode without it.
     */
    public abstract float getIndex();

    /**
     * Every variant keeps topics non-null. Public constructors check it for null, and the decoding
     * constructors fall back to the empty string when the element is absent.
     */
    public abstract String getTopics();

    /**
     * Seven elements: two required strings (label, itemIds), three flags (clickable, shuffle,
     * enabled), a float index and topics. Grid and Row below repeat exactly these fields, defaults
     * and encoding rules, and differ only in serial name and toString prefix.
     */
    @Serializable
    public static final class Column extends HomepageCollectionResponse {
        /**
         * This nested Companion returns $serializer.INSTANCE directly and needs no lazy holder,
         * because the instance exists as soon as $serializer is initialised.
         */
        public static final HomepageCollectionResponse.Column.Companion Companion = new HomepageCollectionResponse.Column.Companion(null);
        /**
         * Fields are final and assigned once by a constructor. Their order matches the
         * descriptor's element indexes, label 0 through topics 6, which the seen bits, write calls
         * and childSerializers slots all rely on.
         */
        private final String label;
        private final String itemIds;
        private final boolean clickable;
        private final boolean shuffle;
        private final boolean enabled;
        private final float index;
        private final String topics;

        /**
         * Called by $serializer.deserialize with seen holding bit i for each element index i that
         * appeared in the input. Bits 0 and 1 are mandatory. For any other clear bit the field
         * takes its default, and the matching argument, which then holds only the decoder's
         * placeholder, is ignored.
         */
        public Column(int seen, String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled,
                float index, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // label and itemIds are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                // throwMissingFieldException never returns normally, but Java cannot see that. The
                // throw ends this path so the compiler accepts that the final fields are left
                // unassigned on it.
                throw null;
            }
            // label and itemIds are assigned without a bit test because the check above has
            // already proven both were decoded.
            this.label = label;
            this.itemIds = itemIds;
            // Bit 2 is clickable, and its absence means true. Example: seen = 3 (label and itemIds
            // only) produces clickable true, shuffle false, enabled true, index 0.0F and topics
            // empty.
            if ((seen & 4) == 0) {
                this.clickable = true;
            } else {
                this.clickable = clickable;
            }
            // Bit 3 is shuffle, which defaults to false, the opposite of the other two flags.
            if ((seen & 8) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            // Bit 0x10 is enabled. Leaving it out of the input keeps the column enabled.
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            // Bit 0x20 is index. Its default of 0.0F is the same value write compares against, so
            // a 0.0F index that a default-skipping format leaves out reads back as 0.0F.
            if ((seen & 0x20) == 0) {
                this.index = 0.0F;
            } else {
                this.index = index;
            }
            // Bit 0x40 is topics. When it is set, the value comes from decodeStringElement, which
            // returns a non-null String, so topics is never null afterwards.
            if ((seen & 0x40) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Column column, CompositeEncoder output, SerialDescriptor descriptor) {
            // label and itemIds have no default, so they are written first at indexes 0 and 1 on
            // every call, regardless of the format's default policy.
            output.encodeStringElement(descriptor, 0, column.label);
            output.encodeStringElement(descriptor, 1, column.itemIds);
            // clickable defaults to true, so it is written when it is false or when the format
            // asks for defaults. Example: under a default-skipping format, a column with clickable
            // true, shuffle false, enabled true, index 0.0F and empty topics comes out as just
            // label and itemIds.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !column.clickable) {
                output.encodeBooleanElement(descriptor, 2, column.clickable);
            }
            // Opposite sense to clickable: shuffle defaults to false, so only a true value is
            // written unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 3) || column.shuffle) {
                output.encodeBooleanElement(descriptor, 3, column.shuffle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !column.enabled) {
                output.encodeBooleanElement(descriptor, 4, column.enabled);
            }
            // Float.compare decides whether index equals its default. -0.0F compares as -1 against
            // 0.0F and is therefore written. NaN compares as 1 and is also written.
            if (output.shouldEncodeElementDefault(descriptor, 5) || Float.compare(column.index, 0.0F) != 0) {
                output.encodeFloatElement(descriptor, 5, column.index);
            }
            // Intrinsics.areEqual tolerates null on either side. Since topics is non-null after
            // construction, this is simply a test against the empty string.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(column.topics, "")) {
                output.encodeStringElement(descriptor, 6, column.topics);
            }
        }

        /**
         * The three overrides below satisfy the base contract by returning the stored fields
         * unchanged.
         */
        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        /**
         * Column-specific getters return fields directly. Every field here is a String, boolean or
         * float, so callers cannot alter the column through them.
         */
        public final boolean getClickable() {
            return clickable;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        /**
         * Starts from label's hash times 31, then folds in itemIds, clickable, shuffle, enabled
         * and index through the helper calls, each given 31, and adds topics' hash last. label and
         * topics are dereferenced without a null check, which every constructor allows because
         * each leaves both non-null.
         */
        @Override
        public final int hashCode() {
            int result = BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(
                    DataClassHelpers.hashString(label.hashCode() * 31, 31, itemIds), 31, clickable), 31, shuffle), 31,
                    enabled);
            int withIndex = FloatHash.combine(index, result, 31);
            return topics.hashCode() + withIndex;
        }

        /**
         * Copies each field to a local before building. The builder helper takes the prefix and
         * the first two fields, the flags and index are appended, and
         * StringTemplates.finishBuilder receives the builder, topics and the closing parenthesis
         * to complete the text.
         */
        @Override
        public final String toString() {
            String label = this.label;
            String itemIds = this.itemIds;
            boolean clickable = this.clickable;
            boolean shuffle = this.shuffle;
            boolean enabled = this.enabled;
            float index = this.index;
            String topics = this.topics;
            return StringTemplates.finishBuilder(DataClassHelpers.builder("Column(label=", label, ", itemIds=", itemIds, ", clickable=").append(clickable)
                    .append(", shuffle=").append(shuffle).append(", enabled=").append(enabled).append(", index=")
                    .append(index).append(", topics="), topics, ")");
        }

        /**
         * Default-argument bridge: mask bit i set means argument i was omitted, so its default
         * replaces it. Bits 0 and 1 are never read because label and itemIds have no default.
         * Example: mask 0x60 keeps the given flags but forces index 0.0F and topics empty, so a
         * null topics argument is swapped for empty before the null check.
         */
        public Column(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics, int mask, DefaultConstructorMarker marker) {
            this(label, itemIds, (mask & 4) != 0 ? true : clickable, (mask & 8) != 0 ? false : shuffle,
                    (mask & 0x10) != 0 ? true : enabled, (mask & 0x20) != 0 ? 0.0F : index,
                    (mask & 0x40) != 0 ? "" : topics);
        }

        /**
         * label, itemIds and topics must be non-null. A null fails before any
         * field is set.
         */
        public Column(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics) {
            super(null);
            // Each check throws on null and names the argument it was given. Checks run label,
            // itemIds, topics in order, so the first null reported is the leftmost one.
            Intrinsics.checkParameterIsNotNull(label, "label");
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.label = label;
            this.itemIds = itemIds;
            // Flags and index are primitives and are stored as given; no range is enforced, so
            // index may be negative, infinite or NaN.
            this.clickable = clickable;
            this.shuffle = shuffle;
            this.enabled = enabled;
            this.index = index;
            this.topics = topics;
        }

        /**
         * Identity short-cut first, then an instanceof test. Column is final, so the test matches
         * only Columns: a Grid or Row with identical values is never equal to a Column. Fields are
         * compared in declaration order, and the first difference returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.Column)) {
                return false;
            }
            HomepageCollectionResponse.Column column = (HomepageCollectionResponse.Column) other;
            if (!Intrinsics.areEqual(label, column.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemIds, column.itemIds)) {
                return false;
            }
            if (clickable != column.clickable) {
                return false;
            }
            if (shuffle != column.shuffle) {
                return false;
            }
            if (enabled != column.enabled) {
                return false;
            }
            // Float.compare rather than != makes NaN equal to NaN and 0.0F unequal to -0.0F. This
            // matches the way write decides whether index equals its default.
            if (Float.compare(index, column.index) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, column.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            /**
             * INSTANCE is declared before the static block, so it already exists when the
             * descriptor below is constructed and given INSTANCE as its serializer.
             */
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // The serial name "column" and the element count 7 must agree with the constructor
                // bits and write indexes. The second addElement argument marks elements the input
                // may omit; only label and itemIds are false, matching the required mask 3.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("column", INSTANCE, 7);
                serialDescriptor.addElement("label", false);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("clickable", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("index", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Slots follow element indexes: 0, 1 and 6 are strings, 2 to 4 booleans, and 5 the
                // float. A fresh array is built on each call, so callers may keep it without
                // sharing.
                KSerializer[] serializers = new KSerializer[7];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[2] = booleanSerializer;
                serializers[3] = booleanSerializer;
                serializers[4] = booleanSerializer;
                serializers[5] = FloatSerializer.INSTANCE;
                serializers[6] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                // beginStructure opens the object. Every path reaches endStructure before the
                // instance is built, so the decoder sees the structure closed before any
                // missing-field error can be thrown.
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String label;
                boolean enabled;
                boolean clickable;
                String itemIds;
                String topics;
                float index;
                boolean shuffle;
                int seen;
                // When the format promises every element in order, all seven are read straight
                // through. seen is set to 127, which is bits 0 to 6, so the constructor keeps
                // every decoded value and applies no defaults.
                if (input.decodeSequentially()) {
                    label = input.decodeStringElement(descriptor, 0);
                    itemIds = input.decodeStringElement(descriptor, 1);
                    clickable = input.decodeBooleanElement(descriptor, 2);
                    shuffle = input.decodeBooleanElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    index = input.decodeFloatElement(descriptor, 5);
                    topics = input.decodeStringElement(descriptor, 6);
                    seen = 127;
                } else {
                    // Otherwise each local starts at a placeholder (null, false or 0.0F). The
                    // constructor discards a placeholder unless the matching seen bit is set, so
                    // none of them ever reaches a field.
                    label = null;
                    itemIds = null;
                    topics = null;
                    int reading = 1;
                    clickable = false;
                    shuffle = false;
                    seen = 0;
                    index = 0.0F;
                    enabled = false;
                    while (reading != 0) {
                        // decodeElementIndex gives the next element's index, or -1 once the
                        // structure is exhausted. Any other number is not one of the seven and
                        // raises UnknownFieldException. A repeated key overwrites the local and
                        // leaves seen unchanged. Example: input with label, itemIds and shuffle
                        // ends with seen = 1 | 2 | 8 = 11.
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                // continue re-tests reading, so after -1 the loop ends without
                                // decoding anything more.
                                continue;
                            case 0:
                                label = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                itemIds = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                clickable = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                shuffle = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                index = input.decodeFloatElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                topics = input.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                // After the structure is closed, the seen-mask constructor applies defaults and
                // enforces the two required elements. The trailing null is the unused marker.
                input.endStructure(descriptor);
                return new HomepageCollectionResponse.Column(seen, label, itemIds, clickable, shuffle, enabled, index, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast throws ClassCastException for any value that is not a Column before the
                // null check runs. A null value passes the cast and is rejected by
                // checkParameterIsNotNull instead.
                HomepageCollectionResponse.Column column = (HomepageCollectionResponse.Column) value;
                Intrinsics.checkParameterIsNotNull(column, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                // write runs between beginStructure and endStructure so each element call lands
                // inside this one object.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Column.write(column, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Private, so INSTANCE is the only serializer object for this class.
             */
            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            /**
             * Returns the eagerly created instance, so repeated calls yield the same serializer
             * object.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Base Companion: serializer() reads the cached Lazy on each call. The first call runs the
     * supplier, later calls return the stored serializer, and the cast only narrows to
     * KSerializer.
     */
    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            return (KSerializer) HomepageCollectionResponse.getCachedSerializer().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Seven elements. label and image are nullable and default to null, itemIds and index are
     * required, and shuffle, enabled and topics carry the usual defaults. This is the only variant
     * whose fields may hold null after construction.
     */
    @Serializable
    public static final class FeaturedItem extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.FeaturedItem.Companion Companion = new HomepageCollectionResponse.FeaturedItem.Companion(null);
        /**
         * Indexed by element. Only slot 2 holds a serializer, the list serializer for
         * FirebaseImage elements; the other elements use primitive encode and decode calls. write,
         * childSerializers and deserialize all read slot 2 from here, so moving image to another
         * index means moving it in this array too.
         */
        private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(FirebaseImage.$serializer.INSTANCE), null,
                null, null, null};
        private final String label;
        private final String itemIds;
        /**
         * May be null, either passed explicitly or left at its default when the image element is
         * absent from input.
         */
        private final List<FirebaseImage> image;
        private final boolean shuffle;
        private final float index;
        private final boolean enabled;
        private final String topics;

        /**
         * Required mask is 0x12, bits 1 (itemIds) and 4 (index). label at bit 0 and image at bit 2
         * are optional with null defaults, and the remaining bits follow this class's own element
         * order.
         */
        public FeaturedItem(int seen, String label, String itemIds, List image, boolean shuffle, float index,
                boolean enabled, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // itemIds and index are required
            if (18 != (seen & 0x12)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 18, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 1) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }
            // itemIds and index are taken without a bit test because the check above guarantees
            // both were decoded.
            this.itemIds = itemIds;
            if ((seen & 4) == 0) {
                this.image = null;
            } else {
                this.image = image;
            }
            if ((seen & 8) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            this.index = index;
            // Bit 0x20 is enabled here, not index, because this class puts index at position 4.
            if ((seen & 0x20) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 0x40) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        /**
         * Static accessor so the nested $serializer reads the very array that write uses, keeping
         * one list serializer for both directions.
         */
        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.FeaturedItem item, CompositeEncoder output, SerialDescriptor descriptor) {
            // label is written through the nullable string serializer when it is non-null or
            // defaults are requested. An explicit null therefore appears in the output only in the
            // latter case.
            KSerializer[] serializers = $childSerializers;
            if (output.shouldEncodeElementDefault(descriptor, 0) || item.label != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item.label);
            }
            // itemIds has no default and is always written at index 1.
            output.encodeStringElement(descriptor, 1, item.itemIds);
            if (output.shouldEncodeElementDefault(descriptor, 2) || item.image != null) {
                // Uses slot 2 of $childSerializers, the FirebaseImage list serializer, on the
                // nullable path, so a null image can be encoded when defaults are requested.
                output.encodeNullableSerializableElement(descriptor, 2, serializers[2], item.image);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || item.shuffle) {
                output.encodeBooleanElement(descriptor, 3, item.shuffle);
            }
            // index has no default, so it is always written. Unlike Column, the value is not
            // compared with 0.0F first.
            output.encodeFloatElement(descriptor, 4, item.index);
            if (output.shouldEncodeElementDefault(descriptor, 5) || !item.enabled) {
                output.encodeBooleanElement(descriptor, 5, item.enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(item.topics, "")) {
                output.encodeStringElement(descriptor, 6, item.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        /**
         * Returns the stored list reference, which may be null.
         */
        public final List getImage() {
            return image;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final String getLabel() {
            return label;
        }

        /**
         * A null label and a null image each contribute 0. The order is label, itemIds, image,
         * shuffle, index, enabled, with topics' hash added last. topics needs no guard because
         * every constructor leaves it non-null.
         */
        @Override
        public final int hashCode() {
            String label = this.label;
            int result = DataClassHelpers.hashString((label == null ? 0 : label.hashCode()) * 31, 31, itemIds);
            List<FirebaseImage> image = this.image;
            int withShuffle = BooleanHash.combine((result + (image != null ? image.hashCode() : 0)) * 31, 31, shuffle);
            int withEnabled = BooleanHash.combine(FloatHash.combine(index, withShuffle, 31), 31, enabled);
            return topics.hashCode() + withEnabled;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final String toString() {
            String label = this.label;
            String itemIds = this.itemIds;
            List<FirebaseImage> image = this.image;
            boolean shuffle = this.shuffle;
            float index = this.index;
            boolean enabled = this.enabled;
            String topics = this.topics;
            // image goes through StringBuilder.append(Object), so a null list prints as null and a
            // present list prints through its own toString.
            return StringTemplates.finishBuilder(DataClassHelpers.builder("FeaturedItem(label=", label, ", itemIds=", itemIds, ", image=").append(image)
                    .append(", shuffle=").append(shuffle).append(", index=").append(index).append(", enabled=")
                    .append(enabled).append(", topics="), topics, ")");
        }

        /**
         * Bits 0 and 2 default label and image to null. Bits 1 and 4 are never read because
         * itemIds and index have no defaults. Example: mask 0x05 yields null label and null image
         * whatever was passed in.
         */
        public FeaturedItem(String label, String itemIds, List image, boolean shuffle, float index, boolean enabled,
                String topics, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : label, itemIds, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? false : shuffle,
                    index, (mask & 0x20) != 0 ? true : enabled, (mask & 0x40) != 0 ? "" : topics);
        }

        public FeaturedItem(String label, String itemIds, List<FirebaseImage> image, boolean shuffle, float index,
                boolean enabled, String topics) {
            super(null);
            // Only itemIds and topics are checked; label and image may be null here.
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.label = label;
            this.itemIds = itemIds;
            this.image = image;
            this.shuffle = shuffle;
            this.index = index;
            this.enabled = enabled;
            this.topics = topics;
        }

        /**
         * label and image go through Intrinsics.areEqual, which treats two nulls as equal and one
         * null as unequal. Lists are compared with the list's own equals, so two lists with equal
         * entries in the same order match.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.FeaturedItem)) {
                return false;
            }
            HomepageCollectionResponse.FeaturedItem item = (HomepageCollectionResponse.FeaturedItem) other;
            if (!Intrinsics.areEqual(label, item.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemIds, item.itemIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(image, item.image)) {
                return false;
            }
            if (shuffle != item.shuffle) {
                return false;
            }
            // Float.compare keeps NaN equal to NaN and 0.0F distinct from -0.0F.
            if (Float.compare(index, item.index) != 0) {
                return false;
            }
            if (enabled != item.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, item.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "featuredItem". label and image are marked optional and itemIds and
                // index required, consistent with the 0x12 mask the constructor checks.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("featuredItem", INSTANCE, 7);
                serialDescriptor.addElement("label", true);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("image", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("index", false);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // label's string serializer and the image list serializer are wrapped as nullable,
                // so decoders accept an explicit null for those two elements; the other five stay
                // plain.
                KSerializer[] serializers = HomepageCollectionResponse.FeaturedItem.getChildSerializers();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer labelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer imageSerializer = BuiltinSerializersKt.getNullable(serializers[2]);
                KSerializer[] result = new KSerializer[7];
                result[0] = labelSerializer;
                result[1] = stringSerializer;
                result[2] = imageSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                result[3] = booleanSerializer;
                result[4] = FloatSerializer.INSTANCE;
                result[5] = booleanSerializer;
                result[6] = stringSerializer;
                return result;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = HomepageCollectionResponse.FeaturedItem.getChildSerializers();
                List image;
                String label;
                float index;
                boolean shuffle;
                String itemIds;
                String topics;
                boolean enabled;
                int seen;
                if (input.decodeSequentially()) {
                    // The sequential path passes null as the previous value. In the loop below the
                    // current local is passed instead, so a repeated label or image key is decoded
                    // with the earlier value available to the format.
                    label = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    itemIds = input.decodeStringElement(descriptor, 1);
                    image = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                    shuffle = input.decodeBooleanElement(descriptor, 3);
                    index = input.decodeFloatElement(descriptor, 4);
                    enabled = input.decodeBooleanElement(descriptor, 5);
                    topics = input.decodeStringElement(descriptor, 6);
                    seen = 127;
                } else {
                    // Placeholders match the non-sequential path of the other variants; label and
                    // image stay null unless decoded, which is also their default.
                    index = 0.0F;
                    int reading = 1;
                    enabled = false;
                    seen = 0;
                    label = null;
                    itemIds = null;
                    topics = null;
                    image = null;
                    shuffle = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                label = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, label);
                                seen |= 1;
                                continue;
                            case 1:
                                itemIds = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                // image is decoded through slot 2 on the nullable path, so a null
                                // element sets bit 4 and stores null rather than failing.
                                image = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], image);
                                seen |= 4;
                                continue;
                            case 3:
                                shuffle = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                index = input.decodeFloatElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                enabled = input.decodeBooleanElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                topics = input.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                // Required itemIds and index are enforced by the constructor, not here, so an
                // incomplete object fails only after endStructure.
                return new HomepageCollectionResponse.FeaturedItem(seen, label, itemIds, image, shuffle, index, enabled, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // A non-FeaturedItem value fails the cast first; a null value passes the cast and
                // is then rejected by the check.
                HomepageCollectionResponse.FeaturedItem item = (HomepageCollectionResponse.FeaturedItem) value;
                Intrinsics.checkParameterIsNotNull(item, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.FeaturedItem.write(item, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Same shape, defaults and rules as Column; only the serial name "grid" and the toString
     * prefix differ. Because equals tests this exact class, a Grid is never equal to a Column or
     * Row holding the same values.
     */
    @Serializable
    public static final class Grid extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.Grid.Companion Companion = new HomepageCollectionResponse.Grid.Companion(null);
        private final String label;
        private final String itemIds;
        private final boolean clickable;
        private final boolean shuffle;
        private final boolean enabled;
        private final float index;
        private final String topics;

        /**
         * Mirror of Column's decoding constructor. Bits 0 and 1 are required, and bits 2 to 6 fall
         * back to true, false, true, 0.0F and empty in turn.
         */
        public Grid(int seen, String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled,
                float index, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // label and itemIds are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.label = label;
            this.itemIds = itemIds;
            if ((seen & 4) == 0) {
                this.clickable = true;
            } else {
                this.clickable = clickable;
            }
            if ((seen & 8) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 0x20) == 0) {
                this.index = 0.0F;
            } else {
                this.index = index;
            }
            if ((seen & 0x40) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Grid grid, CompositeEncoder output, SerialDescriptor descriptor) {
            // Same skip rules as Column.write: label and itemIds on every call, the other five
            // only when they differ from their defaults or defaults are requested.
            output.encodeStringElement(descriptor, 0, grid.label);
            output.encodeStringElement(descriptor, 1, grid.itemIds);
            if (output.shouldEncodeElementDefault(descriptor, 2) || !grid.clickable) {
                output.encodeBooleanElement(descriptor, 2, grid.clickable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || grid.shuffle) {
                output.encodeBooleanElement(descriptor, 3, grid.shuffle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !grid.enabled) {
                output.encodeBooleanElement(descriptor, 4, grid.enabled);
            }
            // -0.0F is not treated as the default here, so it is written under any policy.
            if (output.shouldEncodeElementDefault(descriptor, 5) || Float.compare(grid.index, 0.0F) != 0) {
                output.encodeFloatElement(descriptor, 5, grid.index);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(grid.topics, "")) {
                output.encodeStringElement(descriptor, 6, grid.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        public final boolean getClickable() {
            return clickable;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final int hashCode() {
            // Same fold as Column: label's hash times 31 seeds it, itemIds, the three flags and
            // index are folded in, and topics' hash is added last.
            int result = BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(
                    DataClassHelpers.hashString(label.hashCode() * 31, 31, itemIds), 31, clickable), 31, shuffle), 31,
                    enabled);
            int withIndex = FloatHash.combine(index, result, 31);
            return topics.hashCode() + withIndex;
        }

        @Override
        public final String toString() {
            String label = this.label;
            String itemIds = this.itemIds;
            boolean clickable = this.clickable;
            boolean shuffle = this.shuffle;
            boolean enabled = this.enabled;
            float index = this.index;
            String topics = this.topics;
            // Identical to Column's toString apart from the "Grid(" prefix.
            return StringTemplates.finishBuilder(DataClassHelpers.builder("Grid(label=", label, ", itemIds=", itemIds, ", clickable=").append(clickable)
                    .append(", shuffle=").append(shuffle).append(", enabled=").append(enabled).append(", index=")
                    .append(index).append(", topics="), topics, ")");
        }

        /**
         * Mask bits 2 to 6 pick the defaults for clickable, shuffle, enabled, index and topics.
         * label and itemIds, bits 0 and 1, always come from the arguments.
         */
        public Grid(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics, int mask, DefaultConstructorMarker marker) {
            this(label, itemIds, (mask & 4) != 0 ? true : clickable, (mask & 8) != 0 ? false : shuffle,
                    (mask & 0x10) != 0 ? true : enabled, (mask & 0x20) != 0 ? 0.0F : index,
                    (mask & 0x40) != 0 ? "" : topics);
        }

        public Grid(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics) {
            // label, itemIds and topics are checked for null in that order before any field is
            // assigned. The flags and index are primitives and take any value, including NaN for
            // index.
            super(null);
            Intrinsics.checkParameterIsNotNull(label, "label");
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.label = label;
            this.itemIds = itemIds;
            this.clickable = clickable;
            this.shuffle = shuffle;
            this.enabled = enabled;
            this.index = index;
            this.topics = topics;
        }

        /**
         * Same field order and comparisons as Column.equals. A Column with the same values fails
         * the instanceof test.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.Grid)) {
                return false;
            }
            HomepageCollectionResponse.Grid grid = (HomepageCollectionResponse.Grid) other;
            if (!Intrinsics.areEqual(label, grid.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemIds, grid.itemIds)) {
                return false;
            }
            if (clickable != grid.clickable) {
                return false;
            }
            if (shuffle != grid.shuffle) {
                return false;
            }
            if (enabled != grid.enabled) {
                return false;
            }
            if (Float.compare(index, grid.index) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, grid.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Element names and optional flags match Column's exactly; only the serial name
                // differs.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("grid", INSTANCE, 7);
                serialDescriptor.addElement("label", false);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("clickable", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("index", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Same slot layout as Column: strings at 0, 1 and 6, booleans at 2 to 4, and the
                // float at 5.
                KSerializer[] serializers = new KSerializer[7];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[2] = booleanSerializer;
                serializers[3] = booleanSerializer;
                serializers[4] = booleanSerializer;
                serializers[5] = FloatSerializer.INSTANCE;
                serializers[6] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String label;
                boolean enabled;
                boolean clickable;
                String itemIds;
                String topics;
                float index;
                boolean shuffle;
                int seen;
                // The sequential path assumes all seven elements are present and sets seen to 127.
                // The loop path builds seen bit by bit, as in Column.
                if (input.decodeSequentially()) {
                    label = input.decodeStringElement(descriptor, 0);
                    itemIds = input.decodeStringElement(descriptor, 1);
                    clickable = input.decodeBooleanElement(descriptor, 2);
                    shuffle = input.decodeBooleanElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    index = input.decodeFloatElement(descriptor, 5);
                    topics = input.decodeStringElement(descriptor, 6);
                    seen = 127;
                } else {
                    label = null;
                    itemIds = null;
                    topics = null;
                    int reading = 1;
                    clickable = false;
                    shuffle = false;
                    seen = 0;
                    index = 0.0F;
                    enabled = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        // Cases 0 to 6 set bits 1, 2, 4, 8, 0x10, 0x20 and 0x40, the same bits the
                        // constructor tests.
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                label = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                itemIds = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                clickable = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                shuffle = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                index = input.decodeFloatElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                topics = input.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new HomepageCollectionResponse.Grid(seen, label, itemIds, clickable, shuffle, enabled, index, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast rejects other variants, and the null check rejects a null value.
                HomepageCollectionResponse.Grid grid = (HomepageCollectionResponse.Grid) value;
                Intrinsics.checkParameterIsNotNull(grid, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Grid.write(grid, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Seven elements and no label. itemIds, image and index are required, and image is non-null.
     * clickable, shuffle, enabled and topics take defaults. image holds FirebaseImage entries
     * decoded through the serializer in slot 1 of $childSerializers.
     */
    @Serializable
    public static final class PersonRow extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.PersonRow.Companion Companion = new HomepageCollectionResponse.PersonRow.Companion(null);
        /**
         * Slot 1 holds the FirebaseImage list serializer. The other slots are null because those
         * elements use primitive encode and decode calls.
         */
        private static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(FirebaseImage.$serializer.INSTANCE), null, null,
                null, null, null};
        private final String itemIds;
        private final List<FirebaseImage> image;
        private final boolean clickable;
        private final boolean shuffle;
        private final boolean enabled;
        private final float index;
        private final String topics;

        public PersonRow(int seen, String itemIds, List image, boolean clickable, boolean shuffle, boolean enabled,
                float index, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // itemIds, image and index are required
            if (35 != (seen & 0x23)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 35, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // itemIds and image are stored straight away because the check above proves both were
            // decoded.
            this.itemIds = itemIds;
            this.image = image;
            // Bit 2 here is clickable, since image takes position 1 in this class.
            if ((seen & 4) == 0) {
                this.clickable = true;
            } else {
                this.clickable = clickable;
            }
            if ((seen & 8) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            // index needs no bit test because bit 0x20 is part of the required mask.
            this.index = index;
            if ((seen & 0x40) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.PersonRow row, CompositeEncoder output, SerialDescriptor descriptor) {
            // The shared array is read once, and slot 1 supplies the image serializer below.
            KSerializer[] serializers = $childSerializers;
            output.encodeStringElement(descriptor, 0, row.itemIds);
            // image is non-null, so it goes through encodeSerializableElement with no nullable
            // wrapper and is always written, like itemIds and index.
            output.encodeSerializableElement(descriptor, 1, serializers[1], row.image);
            if (output.shouldEncodeElementDefault(descriptor, 2) || !row.clickable) {
                output.encodeBooleanElement(descriptor, 2, row.clickable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || row.shuffle) {
                output.encodeBooleanElement(descriptor, 3, row.shuffle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !row.enabled) {
                output.encodeBooleanElement(descriptor, 4, row.enabled);
            }
            // index has no default and is written on every call.
            output.encodeFloatElement(descriptor, 5, row.index);
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(row.topics, "")) {
                output.encodeStringElement(descriptor, 6, row.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        public final boolean getClickable() {
            return clickable;
        }

        /**
         * Returns the stored list, which is never null in this variant.
         */
        public final List getImage() {
            return image;
        }

        public final String getItemIds() {
            return itemIds;
        }

        @Override
        public final int hashCode() {
            // Seeds with itemIds' hash times 31, folds in image through hashObject, then the three
            // flags and index, and adds topics' hash last. image needs no null guard because every
            // constructor leaves it non-null.
            int result = BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(
                    DataClassHelpers.hashObject(itemIds.hashCode() * 31, 31, image), 31, clickable), 31, shuffle), 31,
                    enabled);
            int withIndex = FloatHash.combine(index, result, 31);
            return topics.hashCode() + withIndex;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final String toString() {
            String itemIds = this.itemIds;
            List<FirebaseImage> image = this.image;
            boolean clickable = this.clickable;
            boolean shuffle = this.shuffle;
            boolean enabled = this.enabled;
            float index = this.index;
            String topics = this.topics;
            // Builds with a plain StringBuilder starting at the class prefix. image prints through
            // the list's own toString.
            return StringTemplates.finishBuilder(new StringBuilder("PersonRow(itemIds=").append(itemIds).append(", image=").append(image)
                    .append(", clickable=").append(clickable).append(", shuffle=").append(shuffle).append(", enabled=")
                    .append(enabled).append(", index=").append(index).append(", topics="), topics, ")");
        }

        /**
         * Bits 2, 3, 4 and 6 select defaults for clickable, shuffle, enabled and topics. itemIds,
         * image and index are always taken from the arguments.
         */
        public PersonRow(String itemIds, List image, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics, int mask, DefaultConstructorMarker marker) {
            this(itemIds, image, (mask & 4) != 0 ? true : clickable, (mask & 8) != 0 ? false : shuffle,
                    (mask & 0x10) != 0 ? true : enabled, index, (mask & 0x40) != 0 ? "" : topics);
        }

        public PersonRow(String itemIds, List<FirebaseImage> image, boolean clickable, boolean shuffle, boolean enabled,
                float index, String topics) {
            super(null);
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            // image is null-checked here, unlike in FeaturedItem, so a PersonRow always holds a
            // list, which may be empty.
            Intrinsics.checkParameterIsNotNull(image, "image");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.itemIds = itemIds;
            this.image = image;
            this.clickable = clickable;
            this.shuffle = shuffle;
            this.enabled = enabled;
            this.index = index;
            this.topics = topics;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.PersonRow)) {
                return false;
            }
            HomepageCollectionResponse.PersonRow row = (HomepageCollectionResponse.PersonRow) other;
            // itemIds and image are compared first. Lists match when they hold equal entries in
            // the same order.
            if (!Intrinsics.areEqual(itemIds, row.itemIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(image, row.image)) {
                return false;
            }
            if (clickable != row.clickable) {
                return false;
            }
            if (shuffle != row.shuffle) {
                return false;
            }
            if (enabled != row.enabled) {
                return false;
            }
            if (Float.compare(index, row.index) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, row.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "person". image is marked required, in line with the 0x23 mask.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("person", INSTANCE, 7);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("image", false);
                serialDescriptor.addElement("clickable", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("index", false);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Reuses the shared slot instead of building a new list serializer, so
                // descriptor-driven callers see the same object that write and deserialize use.
                KSerializer imageSerializer = HomepageCollectionResponse.PersonRow.getChildSerializers()[1];
                KSerializer[] serializers = new KSerializer[7];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = imageSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[2] = booleanSerializer;
                serializers[3] = booleanSerializer;
                serializers[4] = booleanSerializer;
                serializers[5] = FloatSerializer.INSTANCE;
                serializers[6] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KSerializer[] serializers = HomepageCollectionResponse.PersonRow.getChildSerializers();
                List image;
                String itemIds;
                boolean enabled;
                boolean clickable;
                boolean shuffle;
                String topics;
                float index;
                int seen;
                if (input.decodeSequentially()) {
                    itemIds = input.decodeStringElement(descriptor, 0);
                    // Non-nullable decode: a null in the input fails here because this serializer
                    // is not wrapped as nullable.
                    image = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], null);
                    clickable = input.decodeBooleanElement(descriptor, 2);
                    shuffle = input.decodeBooleanElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    index = input.decodeFloatElement(descriptor, 5);
                    topics = input.decodeStringElement(descriptor, 6);
                    seen = 127;
                } else {
                    index = 0.0F;
                    int reading = 1;
                    enabled = false;
                    shuffle = false;
                    seen = 0;
                    itemIds = null;
                    topics = null;
                    image = null;
                    clickable = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                itemIds = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                // The current image is passed as the previous value, so a second
                                // image key is decoded with the first list available to the
                                // format.
                                image = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], image);
                                seen |= 2;
                                continue;
                            case 2:
                                clickable = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                shuffle = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                index = input.decodeFloatElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                topics = input.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                // A missing image or index is reported by the constructor after the structure has
                // been closed.
                return new HomepageCollectionResponse.PersonRow(seen, itemIds, image, clickable, shuffle, enabled, index, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast rejects other variants; a null value passes the cast and fails the
                // check.
                HomepageCollectionResponse.PersonRow row = (HomepageCollectionResponse.PersonRow) value;
                Intrinsics.checkParameterIsNotNull(row, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.PersonRow.write(row, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Three elements: index required, enabled defaulting to true, topics to empty. Its indexes
     * start at 0 for index, so seen bit 1 is index, 2 is enabled and 4 is topics.
     */
    @Serializable
    public static final class RecentItems extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.RecentItems.Companion Companion = new HomepageCollectionResponse.RecentItems.Companion(null);
        private final float index;
        private final boolean enabled;
        private final String topics;

        public RecentItems(int seen, float index, boolean enabled, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // index is required
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.index = index;
            // Bit 2 is enabled in this class, not clickable as in Column.
            if ((seen & 2) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 4) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.RecentItems items, CompositeEncoder output, SerialDescriptor descriptor) {
            // index has no default and is written first, at element 0, on every call.
            output.encodeFloatElement(descriptor, 0, items.index);
            // enabled defaults to true, so it is written only when false or when defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !items.enabled) {
                output.encodeBooleanElement(descriptor, 1, items.enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(items.topics, "")) {
                output.encodeStringElement(descriptor, 2, items.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        @Override
        public final int hashCode() {
            // Float.hashCode(index) times 31 seeds the value, enabled is folded in, and topics'
            // hash is added last. Float.hashCode treats values alike exactly when Float.compare
            // returns 0, so NaN indexes hash alike and 0.0F and -0.0F hash differently, in step
            // with equals.
            int result = BooleanHash.combine(Float.hashCode(index) * 31, 31, enabled);
            return topics.hashCode() + result;
        }

        @Override
        public final String toString() {
            float index = this.index;
            boolean enabled = this.enabled;
            String topics = this.topics;
            // Plain StringBuilder with the "RecentItems(" prefix; finishBuilder receives topics
            // and the closing parenthesis.
            return StringTemplates.finishBuilder(new StringBuilder("RecentItems(index=").append(index).append(", enabled=").append(enabled)
                    .append(", topics="), topics, ")");
        }

        /**
         * Bit 1 defaults enabled to true and bit 2 defaults topics to empty. index, at bit 0, is
         * always taken as given.
         */
        public RecentItems(float index, boolean enabled, String topics, int mask, DefaultConstructorMarker marker) {
            this(index, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? "" : topics);
        }

        public RecentItems(float index, boolean enabled, String topics) {
            super(null);
            // Only topics can be null among these parameters, so it is the one argument checked.
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.index = index;
            this.enabled = enabled;
            this.topics = topics;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.RecentItems)) {
                return false;
            }
            HomepageCollectionResponse.RecentItems items = (HomepageCollectionResponse.RecentItems) other;
            // index is compared first with Float.compare, then enabled, then topics.
            if (Float.compare(index, items.index) != 0) {
                return false;
            }
            if (enabled != items.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, items.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "recentItems" with three elements; index is the only one marked
                // required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("recentItems", INSTANCE, 3);
                serialDescriptor.addElement("index", false);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Array order must match indexes 0 to 2: float, boolean, then string.
                return new KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                float index;
                String topics;
                boolean enabled;
                int seen;
                // The sequential path reads all three elements and sets seen to 7, bits 0 to 2.
                if (input.decodeSequentially()) {
                    index = input.decodeFloatElement(descriptor, 0);
                    enabled = input.decodeBooleanElement(descriptor, 1);
                    topics = input.decodeStringElement(descriptor, 2);
                    seen = 7;
                } else {
                    index = 0.0F;
                    topics = null;
                    int reading = 1;
                    enabled = false;
                    seen = 0;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        // Nested tests stand in for a switch. -1 ends the loop, 0, 1 and 2 decode
                        // index, enabled and topics, and any other index throws. Example: input
                        // with topics then index leaves seen = 4 | 1 = 5, so enabled takes its
                        // default true.
                        if (element != -1) {
                            if (element != 0) {
                                if (element != 1) {
                                    if (element != 2) {
                                        throw new UnknownFieldException(element);
                                    }
                                    topics = input.decodeStringElement(descriptor, 2);
                                    seen |= 4;
                                    continue;
                                }
                                enabled = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            }
                            index = input.decodeFloatElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                }
                input.endStructure(descriptor);
                // A missing index is caught by the constructor after endStructure.
                return new HomepageCollectionResponse.RecentItems(seen, index, enabled, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // Same cast-then-null-check order as the other serializers.
                HomepageCollectionResponse.RecentItems items = (HomepageCollectionResponse.RecentItems) value;
                Intrinsics.checkParameterIsNotNull(items, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.RecentItems.write(items, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Six elements with no clickable flag: label, itemIds and index are required, and shuffle,
     * enabled and topics are optional. Without clickable the indexes shift, so shuffle is 2, index
     * 3, enabled 4 and topics 5.
     */
    @Serializable
    public static final class Recommendation extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.Recommendation.Companion Companion = new HomepageCollectionResponse.Recommendation.Companion(null);
        private final String label;
        private final String itemIds;
        private final boolean shuffle;
        private final float index;
        private final boolean enabled;
        private final String topics;

        public Recommendation(int seen, String label, String itemIds, boolean shuffle, float index, boolean enabled,
                String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // label, itemIds and index are required
            if (11 != (seen & 0xb)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.label = label;
            this.itemIds = itemIds;
            // Bit 4 here is shuffle, because the mask follows this class's own element order.
            if ((seen & 4) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            // index is stored without a test because bit 8 is part of the required mask.
            this.index = index;
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 0x20) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Recommendation recommendation, CompositeEncoder output, SerialDescriptor descriptor) {
            // label and itemIds are written unconditionally at indexes 0 and 1.
            output.encodeStringElement(descriptor, 0, recommendation.label);
            output.encodeStringElement(descriptor, 1, recommendation.itemIds);
            if (output.shouldEncodeElementDefault(descriptor, 2) || recommendation.shuffle) {
                output.encodeBooleanElement(descriptor, 2, recommendation.shuffle);
            }
            // index has no default in this variant, so it is written on every call, between
            // shuffle and enabled.
            output.encodeFloatElement(descriptor, 3, recommendation.index);
            if (output.shouldEncodeElementDefault(descriptor, 4) || !recommendation.enabled) {
                output.encodeBooleanElement(descriptor, 4, recommendation.enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(recommendation.topics, "")) {
                output.encodeStringElement(descriptor, 5, recommendation.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final int hashCode() {
            // Seeds with label's hash times 31, folds in itemIds and shuffle, then index and
            // enabled, and adds topics' hash last. label needs no null guard because every
            // constructor leaves it non-null.
            int result = BooleanHash.combine(DataClassHelpers.hashString(label.hashCode() * 31, 31, itemIds), 31, shuffle);
            int withEnabled = BooleanHash.combine(FloatHash.combine(index, result, 31), 31, enabled);
            return topics.hashCode() + withEnabled;
        }

        @Override
        public final String toString() {
            String label = this.label;
            String itemIds = this.itemIds;
            boolean shuffle = this.shuffle;
            float index = this.index;
            boolean enabled = this.enabled;
            String topics = this.topics;
            // Unlike the seven-element variants, the whole string is built with appends and
            // toString here, topics and the closing parenthesis included.
            return DataClassHelpers.builder("Recommendation(label=", label, ", itemIds=", itemIds, ", shuffle=").append(shuffle)
                    .append(", index=").append(index).append(", enabled=").append(enabled).append(", topics=")
                    .append(topics).append(")").toString();
        }

        /**
         * Bits 2, 4 and 5 pick defaults for shuffle, enabled and topics. Bit 3, index, is never
         * consulted. Example: mask 0x34 yields shuffle false, enabled true and topics empty.
         */
        public Recommendation(String label, String itemIds, boolean shuffle, float index, boolean enabled, String topics,
                int mask, DefaultConstructorMarker marker) {
            this(label, itemIds, (mask & 4) != 0 ? false : shuffle, index, (mask & 0x10) != 0 ? true : enabled,
                    (mask & 0x20) != 0 ? "" : topics);
        }

        /**
         * label, itemIds and topics must be non-null. A null fails before any
         * field is set.
         */
        public Recommendation(String label, String itemIds, boolean shuffle, float index, boolean enabled,
                String topics) {
            super(null);
            Intrinsics.checkParameterIsNotNull(label, "label");
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.label = label;
            this.itemIds = itemIds;
            this.shuffle = shuffle;
            this.index = index;
            this.enabled = enabled;
            this.topics = topics;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.Recommendation)) {
                return false;
            }
            HomepageCollectionResponse.Recommendation recommendation = (HomepageCollectionResponse.Recommendation) other;
            // Fields are compared in declaration order; index uses Float.compare, so NaN matches
            // NaN.
            if (!Intrinsics.areEqual(label, recommendation.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemIds, recommendation.itemIds)) {
                return false;
            }
            if (shuffle != recommendation.shuffle) {
                return false;
            }
            if (Float.compare(index, recommendation.index) != 0) {
                return false;
            }
            if (enabled != recommendation.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, recommendation.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "recommendation" with six elements. The optional flags line up with
                // the 0xb required mask.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("recommendation", INSTANCE, 6);
                serialDescriptor.addElement("label", false);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("index", false);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Six slots: strings at 0, 1 and 5, booleans at 2 and 4, and the float at 3.
                KSerializer[] serializers = new KSerializer[6];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[2] = booleanSerializer;
                serializers[3] = FloatSerializer.INSTANCE;
                serializers[4] = booleanSerializer;
                serializers[5] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String label;
                boolean enabled;
                boolean shuffle;
                String itemIds;
                String topics;
                float index;
                int seen;
                if (input.decodeSequentially()) {
                    label = input.decodeStringElement(descriptor, 0);
                    itemIds = input.decodeStringElement(descriptor, 1);
                    shuffle = input.decodeBooleanElement(descriptor, 2);
                    index = input.decodeFloatElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    topics = input.decodeStringElement(descriptor, 5);
                    // All six bits set, 63, because the sequential path decodes every element.
                    seen = 63;
                } else {
                    label = null;
                    itemIds = null;
                    topics = null;
                    int reading = 1;
                    shuffle = false;
                    seen = 0;
                    index = 0.0F;
                    enabled = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                label = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                itemIds = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                shuffle = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                index = input.decodeFloatElement(descriptor, 3);
                                // Bit values follow this class's indexes, so index sets 8 here
                                // rather than 0x20 as in Column.
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                topics = input.decodeStringElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new HomepageCollectionResponse.Recommendation(seen, label, itemIds, shuffle, index, enabled, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast rejects other variants, and the check rejects null.
                HomepageCollectionResponse.Recommendation recommendation = (HomepageCollectionResponse.Recommendation) value;
                Intrinsics.checkParameterIsNotNull(recommendation, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Recommendation.write(recommendation, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * A third copy of the Column layout under the serial name "row". Field defaults, required bits
     * and encoding rules are identical, and equals keeps the three classes apart.
     */
    @Serializable
    public static final class Row extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.Row.Companion Companion = new HomepageCollectionResponse.Row.Companion(null);
        private final String label;
        private final String itemIds;
        private final boolean clickable;
        private final boolean shuffle;
        private final boolean enabled;
        private final float index;
        private final String topics;

        /**
         * Decoding constructor: label and itemIds required (mask 3), and bits 2 to 6 default to
         * true, false, true, 0.0F and empty.
         */
        public Row(int seen, String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled,
                float index, String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // label and itemIds are required
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.label = label;
            this.itemIds = itemIds;
            if ((seen & 4) == 0) {
                this.clickable = true;
            } else {
                this.clickable = clickable;
            }
            if ((seen & 8) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 0x20) == 0) {
                this.index = 0.0F;
            } else {
                this.index = index;
            }
            if ((seen & 0x40) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Row row, CompositeEncoder output, SerialDescriptor descriptor) {
            // label and itemIds are written on every call. The five optional elements follow the
            // same skip rules as Column.
            output.encodeStringElement(descriptor, 0, row.label);
            output.encodeStringElement(descriptor, 1, row.itemIds);
            if (output.shouldEncodeElementDefault(descriptor, 2) || !row.clickable) {
                output.encodeBooleanElement(descriptor, 2, row.clickable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || row.shuffle) {
                output.encodeBooleanElement(descriptor, 3, row.shuffle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !row.enabled) {
                output.encodeBooleanElement(descriptor, 4, row.enabled);
            }
            // Float.compare against 0.0F means -0.0F and NaN are both written.
            if (output.shouldEncodeElementDefault(descriptor, 5) || Float.compare(row.index, 0.0F) != 0) {
                output.encodeFloatElement(descriptor, 5, row.index);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(row.topics, "")) {
                output.encodeStringElement(descriptor, 6, row.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        public final boolean getClickable() {
            return clickable;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final int hashCode() {
            // Same fold order as Column: label, itemIds, the three flags and index, then topics
            // added last.
            int result = BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(
                    DataClassHelpers.hashString(label.hashCode() * 31, 31, itemIds), 31, clickable), 31, shuffle), 31,
                    enabled);
            int withIndex = FloatHash.combine(index, result, 31);
            return topics.hashCode() + withIndex;
        }

        @Override
        public final String toString() {
            String label = this.label;
            String itemIds = this.itemIds;
            boolean clickable = this.clickable;
            boolean shuffle = this.shuffle;
            boolean enabled = this.enabled;
            float index = this.index;
            String topics = this.topics;
            // Identical to Column's toString except for the "Row(" prefix.
            return StringTemplates.finishBuilder(DataClassHelpers.builder("Row(label=", label, ", itemIds=", itemIds, ", clickable=").append(clickable)
                    .append(", shuffle=").append(shuffle).append(", enabled=").append(enabled).append(", index=")
                    .append(index).append(", topics="), topics, ")");
        }

        /**
         * Bits 2 to 6 choose defaults for the five optional arguments, and bits 0 and 1 are
         * ignored.
         */
        public Row(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics, int mask, DefaultConstructorMarker marker) {
            this(label, itemIds, (mask & 4) != 0 ? true : clickable, (mask & 8) != 0 ? false : shuffle,
                    (mask & 0x10) != 0 ? true : enabled, (mask & 0x20) != 0 ? 0.0F : index,
                    (mask & 0x40) != 0 ? "" : topics);
        }

        public Row(String label, String itemIds, boolean clickable, boolean shuffle, boolean enabled, float index,
                String topics) {
            super(null);
            // label, itemIds and topics are checked in that order; the first null stops
            // construction.
            Intrinsics.checkParameterIsNotNull(label, "label");
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.label = label;
            this.itemIds = itemIds;
            this.clickable = clickable;
            this.shuffle = shuffle;
            this.enabled = enabled;
            this.index = index;
            this.topics = topics;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only a Row can match, so equal values in a Column or Grid are not equal to this Row.
            if (!(other instanceof HomepageCollectionResponse.Row)) {
                return false;
            }
            HomepageCollectionResponse.Row row = (HomepageCollectionResponse.Row) other;
            if (!Intrinsics.areEqual(label, row.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemIds, row.itemIds)) {
                return false;
            }
            if (clickable != row.clickable) {
                return false;
            }
            if (shuffle != row.shuffle) {
                return false;
            }
            if (enabled != row.enabled) {
                return false;
            }
            if (Float.compare(index, row.index) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, row.topics)) {
                return false;
            }
            return true;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "row". Element names and optional flags match Column and Grid.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("row", INSTANCE, 7);
                serialDescriptor.addElement("label", false);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("clickable", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("index", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = new KSerializer[7];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[2] = booleanSerializer;
                serializers[3] = booleanSerializer;
                serializers[4] = booleanSerializer;
                serializers[5] = FloatSerializer.INSTANCE;
                serializers[6] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String label;
                boolean enabled;
                boolean clickable;
                String itemIds;
                String topics;
                float index;
                boolean shuffle;
                int seen;
                // The sequential path sets seen to 127; the loop path sets one bit per element it
                // decodes.
                if (input.decodeSequentially()) {
                    label = input.decodeStringElement(descriptor, 0);
                    itemIds = input.decodeStringElement(descriptor, 1);
                    clickable = input.decodeBooleanElement(descriptor, 2);
                    shuffle = input.decodeBooleanElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    index = input.decodeFloatElement(descriptor, 5);
                    topics = input.decodeStringElement(descriptor, 6);
                    seen = 127;
                } else {
                    label = null;
                    itemIds = null;
                    topics = null;
                    int reading = 1;
                    clickable = false;
                    shuffle = false;
                    seen = 0;
                    index = 0.0F;
                    enabled = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                label = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                itemIds = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                clickable = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                shuffle = input.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                index = input.decodeFloatElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            case 6:
                                topics = input.decodeStringElement(descriptor, 6);
                                seen |= 0x40;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new HomepageCollectionResponse.Row(seen, label, itemIds, clickable, shuffle, enabled, index, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // Other variants fail the cast, and a null value fails the check.
                HomepageCollectionResponse.Row row = (HomepageCollectionResponse.Row) value;
                Intrinsics.checkParameterIsNotNull(row, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Row.write(row, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Six elements with no label: itemIds and index are required, and clickable, shuffle, enabled
     * and topics are optional. Indexes are itemIds 0, clickable 1, shuffle 2, index 3, enabled 4
     * and topics 5.
     */
    @Serializable
    public static final class Subjects extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.Subjects.Companion Companion = new HomepageCollectionResponse.Subjects.Companion(null);
        private final String itemIds;
        private final boolean clickable;
        private final boolean shuffle;
        private final float index;
        private final boolean enabled;
        private final String topics;

        public Subjects(int seen, String itemIds, boolean clickable, boolean shuffle, float index, boolean enabled,
                String topics, SerializationConstructorMarker marker) {
            super(seen, marker);
            // itemIds and index are required
            if (9 != (seen & 9)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.itemIds = itemIds;
            // Bit 2 is clickable here because this variant has no label ahead of it.
            if ((seen & 2) == 0) {
                this.clickable = true;
            } else {
                this.clickable = clickable;
            }
            if ((seen & 4) == 0) {
                this.shuffle = false;
            } else {
                this.shuffle = shuffle;
            }
            // index needs no bit test because bit 8 is in the required mask.
            this.index = index;
            if ((seen & 0x10) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }
            if ((seen & 0x20) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Subjects subjects, CompositeEncoder output, SerialDescriptor descriptor) {
            // itemIds is written first at index 0 on every call.
            output.encodeStringElement(descriptor, 0, subjects.itemIds);
            if (output.shouldEncodeElementDefault(descriptor, 1) || !subjects.clickable) {
                output.encodeBooleanElement(descriptor, 1, subjects.clickable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || subjects.shuffle) {
                output.encodeBooleanElement(descriptor, 2, subjects.shuffle);
            }
            // index has no default, so it is written on every call at index 3.
            output.encodeFloatElement(descriptor, 3, subjects.index);
            if (output.shouldEncodeElementDefault(descriptor, 4) || !subjects.enabled) {
                output.encodeBooleanElement(descriptor, 4, subjects.enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(subjects.topics, "")) {
                output.encodeStringElement(descriptor, 5, subjects.topics);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        public final boolean getClickable() {
            return clickable;
        }

        public final String getItemIds() {
            return itemIds;
        }

        public final boolean getShuffle() {
            return shuffle;
        }

        @Override
        public final int hashCode() {
            // Seeds with itemIds' hash times 31, folds in clickable and shuffle, then index and
            // enabled, and adds topics' hash last.
            int result = BooleanHash.combine(BooleanHash.combine(itemIds.hashCode() * 31, 31, clickable), 31, shuffle);
            int withEnabled = BooleanHash.combine(FloatHash.combine(index, result, 31), 31, enabled);
            return topics.hashCode() + withEnabled;
        }

        /**
         * Bit 1 is clickable, 2 shuffle, 4 enabled and 5 topics. itemIds (bit 0) and index (bit 3)
         * always come from the arguments.
         */
        public Subjects(String itemIds, boolean clickable, boolean shuffle, float index, boolean enabled, String topics,
                int mask, DefaultConstructorMarker marker) {
            this(itemIds, (mask & 2) != 0 ? true : clickable, (mask & 4) != 0 ? false : shuffle, index,
                    (mask & 0x10) != 0 ? true : enabled, (mask & 0x20) != 0 ? "" : topics);
        }

        public Subjects(String itemIds, boolean clickable, boolean shuffle, float index, boolean enabled, String topics) {
            super(null);
            // Only the two String parameters can be null, and both are checked before any
            // assignment.
            Intrinsics.checkParameterIsNotNull(itemIds, "itemIds");
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.itemIds = itemIds;
            this.clickable = clickable;
            this.shuffle = shuffle;
            this.index = index;
            this.enabled = enabled;
            this.topics = topics;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.Subjects)) {
                return false;
            }
            HomepageCollectionResponse.Subjects subjects = (HomepageCollectionResponse.Subjects) other;
            // Field order matches the constructor; index uses Float.compare.
            if (!Intrinsics.areEqual(itemIds, subjects.itemIds)) {
                return false;
            }
            if (clickable != subjects.clickable) {
                return false;
            }
            if (shuffle != subjects.shuffle) {
                return false;
            }
            if (Float.compare(index, subjects.index) != 0) {
                return false;
            }
            if (enabled != subjects.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, subjects.topics)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Built by plain string concatenation. Example: itemIds "a", topics "x", index 2.0F
            // and default flags print Subjects(itemIds=a, clickable=true, shuffle=false,
            // index=2.0, enabled=true, topics=x).
            return "Subjects(itemIds=" + itemIds + ", clickable=" + clickable + ", shuffle=" + shuffle + ", index="
                    + index + ", enabled=" + enabled + ", topics=" + topics + ")";
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "subject". Only itemIds and index are marked required, matching mask
                // 9.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("subject", INSTANCE, 6);
                serialDescriptor.addElement("itemIds", false);
                serialDescriptor.addElement("clickable", true);
                serialDescriptor.addElement("shuffle", true);
                serialDescriptor.addElement("index", false);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("topics", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Six slots: strings at 0 and 5, booleans at 1, 2 and 4, and the float at 3.
                KSerializer[] serializers = new KSerializer[6];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[1] = booleanSerializer;
                serializers[2] = booleanSerializer;
                serializers[3] = FloatSerializer.INSTANCE;
                serializers[4] = booleanSerializer;
                serializers[5] = stringSerializer;
                return serializers;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String itemIds;
                boolean enabled;
                boolean shuffle;
                boolean clickable;
                String topics;
                float index;
                int seen;
                if (input.decodeSequentially()) {
                    itemIds = input.decodeStringElement(descriptor, 0);
                    clickable = input.decodeBooleanElement(descriptor, 1);
                    shuffle = input.decodeBooleanElement(descriptor, 2);
                    index = input.decodeFloatElement(descriptor, 3);
                    enabled = input.decodeBooleanElement(descriptor, 4);
                    topics = input.decodeStringElement(descriptor, 5);
                    // All six elements were read in order, so seen is 63.
                    seen = 63;
                } else {
                    itemIds = null;
                    topics = null;
                    int reading = 1;
                    shuffle = false;
                    clickable = false;
                    seen = 0;
                    index = 0.0F;
                    enabled = false;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        switch (element) {
                            case -1:
                                reading = 0;
                                continue;
                            case 0:
                                itemIds = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                clickable = input.decodeBooleanElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                shuffle = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                // index sets bit 8 here, one of the two required bits.
                                index = input.decodeFloatElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                enabled = input.decodeBooleanElement(descriptor, 4);
                                seen |= 0x10;
                                continue;
                            case 5:
                                topics = input.decodeStringElement(descriptor, 5);
                                seen |= 0x20;
                                continue;
                            default:
                                throw new UnknownFieldException(element);
                        }
                    }
                }
                input.endStructure(descriptor);
                return new HomepageCollectionResponse.Subjects(seen, itemIds, clickable, shuffle, index, enabled, topics, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast rejects other variants, and the check rejects null.
                HomepageCollectionResponse.Subjects subjects = (HomepageCollectionResponse.Subjects) value;
                Intrinsics.checkParameterIsNotNull(subjects, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Subjects.write(subjects, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Three optional elements with defaults enabled false, topics empty and index -1.0F, so an
     * instance can be decoded from an empty object. The public no-arg constructor produces exactly
     * those defaults. Its serial name is the fully qualified class name, unlike the short names of
     * the other variants.
     */
    @Serializable
    public static final class Unknown extends HomepageCollectionResponse {
        public static final HomepageCollectionResponse.Unknown.Companion Companion = new HomepageCollectionResponse.Unknown.Companion(null);
        private final boolean enabled;
        private final String topics;
        private final float index;

        public Unknown() {
            // Mask 7 sets bits 0 to 2, so all three arguments are replaced by their defaults. The
            // null topics is swapped for empty before the null check, and the trailing null is the
            // unused marker.
            this(false, null, 0.0F, 7, null);
        }

        // Values equal to their defaults are written only when the format asks for them.
        public static final void write(HomepageCollectionResponse.Unknown unknown, CompositeEncoder output, SerialDescriptor descriptor) {
            // enabled defaults to false here, so only true is written unless defaults are
            // requested, the reverse of every other variant.
            if (output.shouldEncodeElementDefault(descriptor, 0) || unknown.enabled) {
                output.encodeBooleanElement(descriptor, 0, unknown.enabled);
            }
            // topics is written when non-empty or when defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(unknown.topics, "")) {
                output.encodeStringElement(descriptor, 1, unknown.topics);
            }
            // The default compared against is -1.0F. An index of 0.0F is therefore written, while
            // -1.0F is left out under a default-skipping format.
            if (output.shouldEncodeElementDefault(descriptor, 2) || Float.compare(unknown.index, -1.0F) != 0) {
                output.encodeFloatElement(descriptor, 2, unknown.index);
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getIndex() {
            return index;
        }

        @Override
        public final String getTopics() {
            return topics;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode(enabled) times 31 seeds the value, topics is folded in, and
            // Float.hashCode(index) is added last. NaN indexes therefore hash alike, consistent
            // with the Float.compare test in equals.
            int result = DataClassHelpers.hashString(Boolean.hashCode(enabled) * 31, 31, topics);
            return Float.hashCode(index) + result;
        }

        /**
         * No element is required, so there is no mask check and any combination of seen bits
         * builds an instance. Example: seen = 0 (an empty object) gives enabled false, topics
         * empty and index -1.0F.
         */
        public Unknown(int seen, boolean enabled, String topics, float index, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Bit 0 is enabled; when it is clear, the decoded placeholder is ignored and false is
            // stored.
            this.enabled = (seen & 1) == 0 ? false : enabled;
            if ((seen & 2) == 0) {
                this.topics = "";
            } else {
                this.topics = topics;
            }
            if ((seen & 4) == 0) {
                this.index = -1.0F;
            } else {
                this.index = index;
            }
        }

        /**
         * Bits 0, 1 and 2 default enabled, topics and index to false, empty and -1.0F
         * respectively. Example: mask 4 keeps the given enabled and topics but forces index to
         * -1.0F.
         */
        public Unknown(boolean enabled, String topics, float index, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? "" : topics, (mask & 4) != 0 ? -1.0F : index);
        }

        /**
         * topics must be non-null. A null fails before any
         * field is set.
         */
        public Unknown(boolean enabled, String topics, float index) {
            super(null);
            // topics is the only reference parameter and the only one checked.
            Intrinsics.checkParameterIsNotNull(topics, "topics");
            this.enabled = enabled;
            this.topics = topics;
            this.index = index;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomepageCollectionResponse.Unknown)) {
                return false;
            }
            HomepageCollectionResponse.Unknown unknown = (HomepageCollectionResponse.Unknown) other;
            if (enabled != unknown.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(topics, unknown.topics)) {
                return false;
            }
            // index is compared last with Float.compare, and that result is returned directly.
            return Float.compare(index, unknown.index) == 0;
        }

        @Override
        public final String toString() {
            // Plain concatenation. Example: new Unknown(true, "x", 1.5F) prints
            // Unknown(enabled=true, topics=x, index=1.5).
            return "Unknown(enabled=" + enabled + ", topics=" + topics + ", index=" + index + ")";
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Three elements, all marked optional, which agrees with the constructor having no
                // required mask.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kafka.data.model.homepage.HomepageCollectionResponse.Unknown", INSTANCE, 3);
                serialDescriptor.addElement("enabled", true);
                serialDescriptor.addElement("topics", true);
                serialDescriptor.addElement("index", true);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Array order must match indexes 0 to 2: boolean, string, then float.
                return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean enabled;
                float index;
                String topics;
                int seen;
                // The sequential path reads all three elements and sets seen to 7.
                if (input.decodeSequentially()) {
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    topics = input.decodeStringElement(descriptor, 1);
                    index = input.decodeFloatElement(descriptor, 2);
                    seen = 7;
                } else {
                    index = 0.0F;
                    topics = null;
                    int reading = 1;
                    enabled = false;
                    seen = 0;
                    while (reading != 0) {
                        int element = input.decodeElementIndex(descriptor);
                        // Nested tests stand in for a switch. -1 ends the loop, 0, 1 and 2 decode
                        // enabled, topics and index, and any other index throws. Example: input
                        // with only index leaves seen = 4, so enabled is false and topics is
                        // empty.
                        if (element != -1) {
                            if (element != 0) {
                                if (element != 1) {
                                    if (element != 2) {
                                        throw new UnknownFieldException(element);
                                    }
                                    index = input.decodeFloatElement(descriptor, 2);
                                    seen |= 4;
                                    continue;
                                }
                                topics = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            }
                            enabled = input.decodeBooleanElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                }
                input.endStructure(descriptor);
                // Every field has a default, so construction here cannot fail on missing elements.
                return new HomepageCollectionResponse.Unknown(seen, enabled, topics, index, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // The cast rejects other variants; a null value passes the cast and fails the
                // check.
                HomepageCollectionResponse.Unknown unknown = (HomepageCollectionResponse.Unknown) value;
                Intrinsics.checkParameterIsNotNull(unknown, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                HomepageCollectionResponse.Unknown.write(unknown, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
