package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Static helpers. */
public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    /** A JSON format set up by block, from the default one. */
    public static Json create(Function1 block) {
        return JsonKt.Json(Json.Default, block);
    }

    /** Constraints from their bounds (the grid's line measuring names it so). */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintValues.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Renders its content (LambdaWithFlags 0 restarts it). */
    public static void RenderContent(ComposableContent3 content, ComposeComposer composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The entry's content with the entry as its view models' store. */
    public static void render(NavBackStackEntry entry, RenderTarget holder, ComposableContent3 content, ComposeComposer composer, int changed) {
        composer.startProviders(new ProvidedEntry[]{ViewModelLocals.LocalViewModelStoreOwner.provides(entry)});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
