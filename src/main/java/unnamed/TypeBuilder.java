package unnamed;

import java.io.File;

/** Helpers of several areas. */
public final class TypeBuilder {
    private TypeBuilder() {
    }

    /** Deletes the file at the path, if there is one. */
    public static boolean deleteFile(FileStorage storage, String path) {
        return new File(path).delete();
    }

    /**
     * The online reader (route online_reader/{itemId}/{fileId}); openOfflineReader opens a file id in
     * the offline reader instead; viewModel null is the route's own.
     */
    public static void composeContent(Object viewModel, kotlin.jvm.functions.Function1 openOfflineReader, Mv composer, int changed) {
        OnlineReaderContentKt.onlineReader((OnlineReaderViewModel) viewModel, openOfflineReader, (ComposeComposer) composer);
    }

    /** The serializer of a class, or null when it has none (kotlinx's serializerOrNull). */
    public static kotlinx.serialization.KSerializer serializerOrNull(kotlin.reflect.KClass type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(type);
    }

    /** The colour of a control: as it is while enabled, at 38% alpha while disabled. */
    public static long enabledTint(long color, boolean enabled, Composer composer) {
        return enabled ? color : (color & 0x00FFFFFFL) | ((long) (0.38f * 255) << 24);
    }

    /** painterResource(id): the drawable resource as the painter an image draws. */
    public static Integer painterResource(int id, Mv composer) {
        return id;
    }

    /**
     * Image(painter, modifier, contentDescription, alignment, contentScale, alpha, colorFilter): a node of
     * the modifier (drawing is not rebuilt here; the description, when given, is in its semantics).
     */
    public static void image(Object painter, Modifier modifier, String contentDescription, Object alignment, float alpha, Object colorFilter,
            Mv composer, int changed, int defaults) {
        NodeEmitter.node((ComposeComposer) composer, EmptyBoxPolicy.INSTANCE, NodeEmitter.described(modifier, contentDescription), () -> kotlin.Unit.INSTANCE);
    }
}
