/*
 * Fills a LazyListScope with the rows of an item detail screen. First comes one header, built from
 * the view state, label, selected index and click handler. An optional notice follows when the
 * state's message is not empty, then one row per entry in state.items. Rows take keys from an
 * IndexKeyLambda over an ItemMapper and content types from a ContentTypeLambda. Each row slot
 * receives the delete, rename, downloader and scope handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateListLambda implements Function1 {
    public final ItemDetailUiState viewState;
    public final String label;
    public final int selectedIndex;
    public final MultiCaseFunction2 onItemClick;
    public final ActionHandler onDelete;
    public final ActionHandler onRename;
    public final SubscriptionHolder downloader;
    public final CoroutineScope onAction;

    public ViewStateListLambda(ItemDetailUiState viewState, String label, int selectedIndex,
                               MultiCaseFunction2 onItemClick, ActionHandler onDelete,
                               ActionHandler onRename, SubscriptionHolder downloader, CoroutineScope onAction) {
        this.viewState = viewState;
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.downloader = downloader;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        LazyListScope $this$LazyColumn = lazyColumn;
        ItemDetailUiState state = viewState;
        // Of the captured values, only viewState and downloader are null-checked here; label, the
        // handlers and the scope are passed on without checks.
        Intrinsics.checkNotNullParameter(state, "$viewState");
        MultiCaseFunction2 itemClick = onItemClick;
        ActionHandler delete = onDelete;
        ActionHandler rename = onRename;
        SubscriptionHolder listDownloader = downloader;
        Intrinsics.checkNotNullParameter(listDownloader, "$downloader");
        CoroutineScope profileAction = onAction;

        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        ListHeaderItem headerSlot = new ListHeaderItem(state, label, selectedIndex, itemClick);
        ComposableContent3 headerContent = new ComposableContent3(headerSlot, true, -776407219);
        // Record the index at which the header is added.
        ArrayList headerIndexes = $this$LazyColumn.h;
        // The list is created on the first header; a header added to an empty scope records 0.
        if (headerIndexes == null) {
            headerIndexes = new ArrayList<>();
            $this$LazyColumn.h = headerIndexes;
        }
        headerIndexes.add(Integer.valueOf($this$LazyColumn.getItemCount()));
        // The count is recorded before p0 is called, so it does not include this header.
        $this$LazyColumn.p0(null, null, headerContent);

        // An empty message adds no notice item.
        if (state.message.length() > 0) {
            ListNoticeItem noticeSlot = new ListNoticeItem(state);
            LazyListScope.q0($this$LazyColumn, null, null,
                    new ComposableContent3(noticeSlot, true, -840605467), 3);
        }

        List items = state.items;
        ItemMapper keyMapper = new ItemMapper(12);
        IndexKeyLambda keyFactory = new IndexKeyLambda(22, keyMapper, items);
        ContentTypeLambda contentType = new ContentTypeLambda(4, items);
        ListRowItem itemSlot = new ListRowItem(items, state, delete, rename, listDownloader, profileAction);
        // items.size() sets the row count, and the key and content-type lambdas hold the same
        // items list, so keys and types line up with row positions.
        $this$LazyColumn.r0(items.size(), keyFactory, contentType,
                new ComposableContent3(itemSlot, true, -632812321));

        return Unit.INSTANCE;
    }
}
