/*
 * Lazy-list item content for a homepage grid collection: it draws the grid's labels with the
 * callbacks, then the grid itself with a remembered click callback and a modifier built from the
 * base modifier and the tag "grid_" plus the item index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.HomepageCollection;

public final class GridCollectionItem implements Function3 {

    public final HomepageCollection.Grid grid;

    public final Function1 callbacks;

    public final Function2 clickHandler;

    public final int index;

    public GridCollectionItem(HomepageCollection.Grid grid, Function1 callbackSet, Function2 clickHandler, int index) {
        this.grid = grid;
        this.callbacks = callbackSet;
        this.clickHandler = clickHandler;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) receiver;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = ((Number) changedFlags).intValue();
        Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
        // When the changed flags masked with 81 equal 16 and the composer allows skipping, the
        // whole body is skipped and the earlier output is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CollectionItemKt.Labels(grid.getLabels(), grid.getClickable(), callbacks, composer, 8);
            composer.startReplaceableGroup(-1024886080);
            // The LabelledCallback wrapping clickHandler is remembered, so the same instance is
            // reused until clickHandler changes.
            boolean handlerChanged = composer.changed(clickHandler);
            Object onClick = composer.rememberedValue();
            if (handlerChanged || onClick == ComposerKt.Empty) {
                onClick = new LabelledCallback(clickHandler, 4);
                composer.updateRememberedValue(onClick);
            }
            Function1 callback = (Function1) onClick;
            composer.end(false);
            CollectionItemKt.Grid(grid, callback, androidx.compose.ui.platform.a.a(MaterialTheme.EMPTY, "grid_" + index), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
