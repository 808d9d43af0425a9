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

    /** An item's row: its title; a click hands its id to the handler. */
    public static void renderItem(com.kafka.data.entities.Item item, Modifier modifier, ActionHandler onClick, ComposeComposer composer, int changed) {
        SearchContentKt.text(composer, item.getTitle() == null ? item.getItemId() : item.getTitle(),
                androidx.compose.foundation.a.e(7, () -> onClick.invoke(item.getItemId()), modifier == null ? ModifierCompanion.INSTANCE : modifier, null, false));
    }

    /** A media entry's row: a click hands the entry to the handler. */
    public static void renderMediaItem(MediaEntry entry, ActionHandler onClick, Modifier modifier, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, null, androidx.compose.foundation.a.e(7, () -> onClick.invoke(entry), modifier, null, false));
        composer.end(true);
    }

    /** A list entry (nothing of its state, configuration or callbacks is told: an empty node). */
    public static void renderEntry(EntryState state, EntryConfig config, EntryCallbacks callbacks, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, null, ModifierCompanion.INSTANCE);
        composer.end(true);
    }

    /** The recent items' clear-all button. */
    public static void renderClearHistory(SectionScope scope, SectionStyle style, kotlin.jvm.functions.Function0 clear, ComposeComposer composer, int changed) {
        SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.clear_all_recent_items, composer),
                androidx.compose.foundation.a.e(7, clear, ModifierCompanion.INSTANCE, null, false));
    }

    /** The confirmation of clearing: while shown, its confirm button (the action, then the confirmation closed). */
    public static void ConfirmationToggle(boolean shown, kotlin.jvm.functions.Function1 toggleConfirmation, ActionLambda2 confirm, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1106123408);
        if (shown) {
            SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.clear, composer),
                    androidx.compose.foundation.a.e(7, confirm, ModifierCompanion.INSTANCE, null, false));
        }
        composer.end(false);
    }
}
