package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateListLambda implements Function1 {
    public final ListViewState viewState;
    public final String label;
    public final int selectedIndex;
    public final MultiCaseFunction2 onItemClick;
    public final ActionHandler onDelete;
    public final ActionHandler onRename;
    public final SubscriptionHolder downloader;
    public final ProfileStore onAction;

    public ViewStateListLambda(ListViewState viewState, String label, int selectedIndex,
                               MultiCaseFunction2 onItemClick, ActionHandler onDelete,
                               ActionHandler onRename, SubscriptionHolder downloader, ProfileStore onAction) {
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
        tj0 lazyColumn = (tj0) obj;
        tj0 $this$LazyColumn = lazyColumn;
        ListViewState state = viewState;
        Ub0.N(state, "$viewState");
        MultiCaseFunction2 itemClick = onItemClick;
        ActionHandler delete = onDelete;
        ActionHandler rename = onRename;
        SubscriptionHolder listDownloader = downloader;
        Ub0.N(listDownloader, "$downloader");
        ProfileStore profileAction = onAction;

        Ub0.N($this$LazyColumn, "$this$LazyColumn");
        ListHeaderItem headerSlot = new ListHeaderItem(state, label, selectedIndex, itemClick);
        eu headerContent = new eu(headerSlot, true, -776407219);
        // Record the index at which the header is added.
        ArrayList headerIndexes = $this$LazyColumn.h;
        // The list is created the first time a header is added and reused after that.
        if (headerIndexes == null) {
            headerIndexes = new ArrayList<>();
            $this$LazyColumn.h = headerIndexes;
        }
        // The count is taken before p0 adds the header, so it is the header's own position.
        headerIndexes.add(Integer.valueOf($this$LazyColumn.g.c));
        $this$LazyColumn.p0(null, null, headerContent);

        // An empty message adds no notice row, so the first item comes straight after the header.
        if (state.message.length() > 0) {
            ComposeSlotLambda noticeSlot = new ComposeSlotLambda(state, 1);
            tj0.q0($this$LazyColumn, null, null,
                    new eu(noticeSlot, true, -840605467), 3);
        }

        List items = state.items;
        ItemMapper keyMapper = new ItemMapper(12);
        IndexedLambda keyFactory = new IndexedLambda(22, keyMapper, items);
        ListLambda contentType = new ListLambda(4, items);
        ListRowItem itemSlot = new ListRowItem(items, state, delete, rename, listDownloader, profileAction);
        // Row count is items.size(); keyFactory and contentType read the same list the rows use.
        $this$LazyColumn.r0(items.size(), keyFactory, contentType,
                new eu(itemSlot, true, -632812321));

        return tq1.a;
    }
}
