package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Helpers of several areas. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Deletes a plain file path or a content document; true when it was there and is gone. */
    public static boolean deleteFileOrDocument(Context context, String path) {
        Uri uri = Uri.parse(path);
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().delete(uri, null, null) > 0;
        }
        return new File("file".equals(uri.getScheme()) ? uri.getPath() : path).delete();
    }

    /**
     * Makes the folders of a file path and, when increment is set, a new empty file, numbered
     * ("name (1).ext") where the path holds one already; returns the file's path.
     */
    public static String resolvePathForWrite(Context context, String path, boolean increment) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (increment) {
            String name = file.getName();
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            for (int n = 1; file.exists(); n++) {
                file = new File(parent, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new UnknownModeException("file_not_created");
            }
        }
        return file.getPath();
    }

    /** A recent search: its keyword; a click searches it again with its filters and media types. */
    public static void RecentSearchItem(com.kafka.data.entities.RecentSearch search, Modifier modifier, SearchActions actions, FilterState filters,
            ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1105576142);
        kotlin.jvm.functions.Function0 click = () -> {
            actions.searchAgain(search);
            return kotlin.Unit.INSTANCE;
        };
        SearchContentKt.text(composer, search.getSearchTerm(), androidx.compose.foundation.a.e(7, click, modifier, null, false));
        composer.end(false);
    }

    /** The filter chips (Name, Creator, Subject) in a lazy list: a chip is selected when its filter is chosen; a click toggles it. */
    public static void FilterChips(java.util.List selectedFilters, FilterCallbacks callbacks, Modifier modifier, ComposeComposer composer, int changed) {
        Components.lazyColumn(modifier, null, null, false, null, null, null, true, new ActionLambda3(16, selectedFilters, callbacks), composer, 0, 0);
    }

    /** The media-type chips (Text, Audio): selected when the search is limited to the type; a click toggles it. */
    public static void MediaTypeFilter(MediaTypeSelection selectedMediaTypes, FilterCallbacks callbacks, Modifier modifier, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier);
        for (com.kafka.data.model.MediaType type : com.kafka.data.model.MediaType.values()) {
            MediaTypeChip(ModifierCompanion.INSTANCE, type.name(), selectedMediaTypes.selected.contains(type), () -> {
                callbacks.toggleMediaType(type);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.end(true);
    }

    /** A chip: its label, selected or not; a click runs the action. */
    public static void MediaTypeChip(Modifier modifier, String label, boolean selected, kotlin.jvm.functions.Function0 action, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(2035137007);
        SearchContentKt.chip(composer, label, selected, action);
        composer.end(false);
    }

    /** Adds a screen destination of route (a pattern) that shows content (NavGraphs' item description). */
    public static void addAuthHeader(RouteBuilder graph, String route, ComposableContent3 content) {
        RouteBuilder.composable(graph, route, content);
    }

    /** The book animation (a Lottie animation, ContentLambda2): a node of the modifier; the animation is not rendered. */
    public static void BookAnimation(Modifier modifier, long color, ComposeComposer composer, int changed) {
        NodeEmitter.node(composer, EmptyBoxPolicy.INSTANCE, modifier, () -> kotlin.Unit.INSTANCE);
    }

    /** ContentLambda2's media preview: what it shows is told by no file, so it composes nothing. */
    public static void MediaPreview(int changed, ComposeComposer composer) {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Pauses the player. */
    public static void pause(PlaybackState2 state) {
        state.pause();
    }

    /** The app's logo header: its logo icon named after the app (drawing the logo is a renderer's). */
    public static void LogoHeader(Modifier modifier, boolean compact, ComposeComposer composer, int changed) {
        IconButton.ImageVectorIcon(0, 4, 0L, composer, new AppIcon("logo"), modifier == null ? ModifierCompanion.INSTANCE : modifier,
                StringResources.stringResource(com.kafka.user.R.string.app_name, composer));
    }

    /** The link to the item's summary: its text; a click runs onClick. */
    public static void readSummaryButton(String text, Modifier modifier, kotlin.jvm.functions.Function0 onClick, ComposeComposer composer, int changed) {
        SearchContentKt.text(composer, text, androidx.compose.foundation.a.e(7, onClick, modifier, null, false));
    }
}
