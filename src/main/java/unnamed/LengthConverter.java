package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Conversions of the plain values that a document store hands back (numbers and strings) into
 * the primitive that a decoder asks for.
 */
public final class LengthConverter {
    private LengthConverter() {
    }

    /** The decoding settings the builder describes (HomepageCollectionRepository's decode). */
    public static kotlinx.serialization.json.Json build(DecodeSettingsBuilder builder) {
        return builder.build();
    }

    /** A Firestore value decoded into the strategy's class with the settings. */
    public static Object decode(kotlinx.serialization.DeserializationStrategy strategy, Object value, kotlinx.serialization.json.Json settings) {
        return FirestoreDecodingKt.decodeFirestoreValue(strategy, value, settings);
    }

    /** Opens the system's share sheet with the text. */
    public static void shareText(android.content.Context context, String text) {
        shareText(context, ShareIntentBuilder.buildShareIntent(text));
    }

    /** Opens the system's share sheet for the send. */
    public static void shareText(android.content.Context context, android.content.Intent send) {
        context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the app's page in the app store. */
    public static void openApp(android.content.Context context) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName())).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A number narrowed to short, or a string parsed as one; anything else is rejected. */
    public static short decodeShort(Object value) {
        if (value instanceof Number) {
            return ((Number) value).shortValue();
        }
        if (value instanceof String) {
            return Short.parseShort((String) value);
        }
        throw new SerializationException("Expected " + value + " to be short");
    }

    /** A number narrowed to int, or a string parsed as one; anything else is rejected. */
    public static int decodeInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            return Integer.parseInt((String) value);
        }
        throw new SerializationException("Expected " + value + " to be int");
    }

    /** The download error that an exception's message names. */
    public static FetchError toErrorInfo(Throwable error) {
        return FetchError.fromMessage(error.getMessage());
    }
}
