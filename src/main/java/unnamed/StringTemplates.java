package unnamed;

import kotlin.jvm.functions.Function2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Shared tails of generated toString() bodies: append the last value and the closing text.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishBuilder(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A template with two int values: prefix, first, middle, second ("index: 3, size: 2"). */
    public static String format(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /**
     * The ordinal of an enum state kept as ordinal + 1 (0 stands for null, which has no ordinal).
     */
    public static int ordinalOf(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }

    /**
     * The key-hash step of an emitted layout node: remembers the hash, then applies it to the
     * current node with the setter (the caller checks first that it is new or changed).
     */
    public static void applyKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(applied), setter);
    }

    public static void applyCompositeKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static void updateKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static void updateCompositeKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static void setCompoundKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static void reconcile(int remembered, Mv composer, int applied, Function2 setter) {
        applyKeyHash(remembered, composer, applied, setter);
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix, value, then the closing character ("Can't open " + url + '.'). */
    public static String concat(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static int ordinal(int state) {
        return ordinalOf(state);
    }

    /** Builds a field descriptor that carries the given protobuf tag. */
    public static FieldDescriptor withProtoTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static FieldDescriptor tagged(int tag, FieldDescriptor.Builder builder) {
        return withProtoTag(tag, builder);
    }
}
