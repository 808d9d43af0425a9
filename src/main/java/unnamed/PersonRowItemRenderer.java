/*
 * Composable body for one lazy-list item that shows a homepage person row. It unpacks the item
 * scope, the composer and the change flags, then either skips the whole group or renders the row's
 * items and images with the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.HomepageCollection;

public final class PersonRowItemRenderer implements Function3 {
	public final HomepageCollection.PersonRow personRow;
	public final Function1 callback;

	public PersonRowItemRenderer(HomepageCollection.PersonRow personRow, Function1 callback) {
		this.personRow = personRow;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) scope;
		ComposeComposer composeComposer = (ComposeComposer) composer;
		int flags = ((Number) changed).intValue();

		Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");

		// Mask 81 keeps bits 0, 4 and 6. When the kept bits equal exactly 16 and the composer
		// reports it is skipping, the group is skipped and nothing is rendered again.
		if ((flags & 81) == 16 && composeComposer.getSkipping()) {
			composeComposer.skipToGroupEnd();
		} else {
			HomepageCollection.PersonRow row = this.personRow;
			PersonRowContent.render(row.getItems(), row.getImages(), null, this.callback, composeComposer, 72);
		}

		return Unit.INSTANCE;
	}
}
