/*
 * Compose lazy-list item content for one homepage row. It draws RowHeader from the row's labels,
 * clickable flag and label-click handler. It then draws RowItems from the row's items with a
 * remembered LabelledCallback wrapping the item-click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.HomepageCollection;
import com.kafka.data.entities.Item;

import java.util.List;

public final class HomepageRowItem implements Function3 {
    public final HomepageCollection.Row row;
    public final Function1 clickHandler;
    public final Function2 itemClickHandler;

    public HomepageRowItem(HomepageCollection.Row row, Function1 labelClickListener, Function2 itemClickListener) {
        this.row = row;
        this.clickHandler = labelClickListener;
        this.itemClickHandler = itemClickListener;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkParameterIsNotNull(item, "$this$item");
        // The body is skipped only when the masked flags equal exactly 16 and the composer allows
        // skipping. For example, changedFlags 0x10 skips, while 0x11 or 0x50 recompose.
        if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomepageCollection.Row row_ = this.row;
            HomepageRows.RowHeader(row_.getLabels(), row_.getClickable(), this.clickHandler, composer, 8);
            List<Item> items = row_.getItems();
            // A fixed group key keeps the remembered callback in the same slot across
            // recompositions. The end(false) call below closes this group.
            composer.startGroup(-1024916269);
            Function2 listener = this.itemClickHandler;
            boolean changed = composer.changed(listener);
            Object value = composer.rememberedValue();
            // A new LabelledCallback is built only when the listener changed or the slot is empty.
            // Otherwise RowItems gets the same onClick instance again.
            if (changed || value == ComposerKt.Empty) {
                value = new LabelledCallback(listener, 2);
                composer.updateRememberedValue(value);
            }
            Function1 onClick = (Function1) value;
            composer.end(false);
            HomepageRows.RowItems(items, null, onClick, composer, 8);

        }

        return Unit.INSTANCE;
    }
}
