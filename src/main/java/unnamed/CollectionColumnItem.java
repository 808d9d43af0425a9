/*
 * Renders one lazy-list item showing a homepage collection column's labels and click behaviour,
 * passing the stored click handler through to labelsRow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.HomepageCollection;

public final class CollectionColumnItem implements Function3 {
    public final HomepageCollection.Column column;
    public final Function1 onClick;

    public CollectionColumnItem(HomepageCollection.Column column, Function1 onClick) {
        this.column = column;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) item;
        ComposeComposer composeComposer = (ComposeComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
        // The changed flags are masked and compared in the pattern the Compose runtime uses. A
        // match while the composer is skipping reuses the previous output instead of recomposing
        // the labels.
        if ((changed & 81) == 16 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
        } else {
            HomepageCollection.Column column = this.column;
            // Labels and the clickable flag are read from the column on every recomposition, so a
            // new column object is reflected the next time this runs.
            CollectionColumns.labelsRow(column.getLabels(), column.getClickable(), this.onClick, composeComposer, 8);
        }
        return Unit.INSTANCE;
    }
}
