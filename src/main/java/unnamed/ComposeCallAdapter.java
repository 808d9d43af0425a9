/*
 * Re-invokes one of eleven composables, chosen by kind, with arguments captured when the instance
 * was built. Invoke receives a composer and an int and ignores the int's value. It null-checks the
 * captured arguments that each composable requires, then calls the composable with the composer
 * and the stored flags, with the lowest bit set, run through BitMath.updateChangedFlags. Every
 * case returns Unit. The three slots after item hold arguments in an order that differs by kind,
 * so each kind's constructor call must fill the slots its case reads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.RecentItemWithProgress;
import com.kafka.data.entities.RecentSearch;
import com.kafka.data.entities.RecentTextItem;

import java.util.List;

// Recomposition callbacks of several composables merged into one class; kind selects the composable
public final class ComposeCallAdapter implements Function2 {
    /**
     * Picks the case in invoke. Values 0 to 9 have their own case, and any other value falls to
     * the default, which calls SearchBarHost.Show.
     */
    public final int kind;
    /**
     * Always the composable's first argument, and every case null-checks it before the call.
     */
    public final Object item;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change flags of the captured call. Each case ORs in 1 before passing them through
     * BitMath.updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Each argument goes into the field of the same name.
     */
    public ComposeCallAdapter(Object item, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
    /**
     * Stores onItemRemoved in fourth and onItemClicked in third, the reverse of the parameter
     * order. Cases 1 and 8 read third and fourth back in that swapped order. Java picks this
     * overload over the Object one when the static argument types match it, so the argument types
     * decide which slot layout is used.
     */
    public ComposeCallAdapter(Object item, Modifier modifier, Function1 onItemRemoved, kotlin.Function onItemClicked, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.second = modifier;
        this.fourth = onItemRemoved;
        this.third = onItemClicked;
        this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            kotlinx.coroutines.flow.Flow $flow = (kotlinx.coroutines.flow.Flow) this.item;
            Intrinsics.checkParameterIsNotNull($flow, "$flow");
            // modifier and third are not null-checked and are passed to the call as they are.
            Object modifier = this.second;
            Function1 $collector = (Function1) this.fourth;
            Intrinsics.checkParameterIsNotNull($collector, "$collector");
            FlowContent.collect($flow, modifier, this.third, $collector, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 1: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            RecentItemWithProgress RecentItemWithProgress = (RecentItemWithProgress) this.item;
            Intrinsics.checkParameterIsNotNull(RecentItemWithProgress, "$item");
            Function1 callback1 = (Function1) this.fourth;
            Intrinsics.checkParameterIsNotNull(callback1, "$onItemRemoved");
            Function0 action = (Function0) this.third;
            Intrinsics.checkParameterIsNotNull(action, "$onItemClicked");
            // Arguments go in the order item, second, fourth, third, matching the slots the second
            // constructor fills.
            RecentContent.RecentItemRow(RecentItemWithProgress, (Modifier) this.second, callback1, action, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 2: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            List list = (List) this.item;
            Intrinsics.checkParameterIsNotNull(list, "$favoriteItems");
            // Cases 2 and 3 take the same arguments and differ only in calling FavoritesList or
            // FavoritesGrid. Only the list is null-checked.
            RecentContent.FavoritesList(list, (ActionHandler) this.second, (ComposableContent3) this.third, (Modifier) this.fourth, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 3: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            List list = (List) this.item;
            Intrinsics.checkParameterIsNotNull(list, "$favoriteItems");
            RecentContent.FavoritesGrid(list, (ActionHandler) this.second, (ComposableContent3) this.third, (Modifier) this.fourth, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 4: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            List list = (List) this.item;
            Intrinsics.checkParameterIsNotNull(list, "$titles");
            List list2 = (List) this.second;
            Intrinsics.checkParameterIsNotNull(list2, "$images");
            Function1 itemClickHandler = (Function1) this.fourth;
            // Both lists are null-checked, but the click handler in fourth is not.
            TitleImageList.Render(list, list2, (Modifier) this.third, itemClickHandler, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 5: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            IconImage imageVector = (IconImage) this.item;
            Intrinsics.checkParameterIsNotNull(imageVector, "$icon");
            Function0 function0 = (Function0) this.fourth;
            Intrinsics.checkParameterIsNotNull(function0, "$onClicked");
            ComposeUtils.LabeledIconButton(imageVector, (Modifier) this.second, (String) this.third, function0, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 6: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            ItemDetailViewState itemDetailViewState = (ItemDetailViewState) this.item;
            Intrinsics.checkParameterIsNotNull(itemDetailViewState, "$state");
            // Only the state is checked. The other three slots are cast and passed on, so a null
            // in any of them reaches the callee unchecked.
            UiHelpers.ItemDetailRoute(itemDetailViewState, (ItemDetailViewModel2) this.second, (Modifier) this.third, (ListState) this.fourth, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 7: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            NavigationController NavigationController = (NavigationController) this.item;
            Intrinsics.checkParameterIsNotNull(NavigationController, "$navController");
            BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) this.second;
            Intrinsics.checkParameterIsNotNull(bottomSheetNavigator, "$bottomSheetNavigator");
            ColorExtractor ColorExtractor = (ColorExtractor) this.third;
            Intrinsics.checkParameterIsNotNull(ColorExtractor, "$colorExtractor");
            Theme mainViewModel = (Theme) this.fourth;
            Intrinsics.checkParameterIsNotNull(mainViewModel, "$theme");
            // All four arguments are required here, and each is checked before the call.
            ComposeUtils2.BottomSheetHost(NavigationController, bottomSheetNavigator, ColorExtractor, mainViewModel, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 8: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            RecentTextItem RecentTextItem = (RecentTextItem) this.item;
            Intrinsics.checkParameterIsNotNull(RecentTextItem, "$recentTextItem");
            Function1 textRecognitionItem = (Function1) this.fourth;
            Function1 callback1 = (Function1) this.third;
            // Like case 1, this call passes fourth before third.
            UiHelpers.RecentTextPage(RecentTextItem, (Modifier) this.second, textRecognitionItem, callback1, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        case 9: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            RecentSearch RecentSearch = (RecentSearch) this.item;
            Intrinsics.checkParameterIsNotNull(RecentSearch, "$recentSearch");
            SearchActions searchActions = (SearchActions) this.third;
            FilterState searchViewModel = (FilterState) this.fourth;
            // Here third holds the actions and fourth the filter state. The default case stores
            // them the other way round.
            AppHelpers.RecentSearchItem(RecentSearch, (Modifier) this.second, searchActions, searchViewModel, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        default: {
            ComposeComposer $composer = (ComposeComposer) p1;
            ((Integer) p2).intValue();
            String text = (String) this.item;
            Intrinsics.checkParameterIsNotNull(text, "$searchText");
            FilterState searchViewModel = (FilterState) this.third;
            SearchActions searchActions = (SearchActions) this.fourth;
            // Passes third and then fourth, so an instance of this kind must hold the filter state
            // in third and the actions in fourth.
            SearchBarHost.Show(text, (Modifier) this.second, searchViewModel, searchActions, $composer, BitMath.updateChangedFlags(this.changedFlags | 1));
        } return Unit.INSTANCE;
        }
    }
}
