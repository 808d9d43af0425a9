/*
 * Builds the search screen as one lazy column from a SearchViewModel's state. searchScreen finds
 * the view model in the nearest view-model store, collects its state and passes each value to
 * searchContent. searchContent always puts the search bar first, then any progress and error rows.
 * With no keyword it lists the recent searches; with a keyword it lists the found items, or a "no
 * results" row. node and text are the small building blocks that SearchBarHost and SearchScreens
 * also use.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.data.entities.Item;
import com.kafka.data.entities.RecentSearch;
import com.kafka.user.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The search screen: the search bar with its filter and media-type chips, then the found items
 * (a click opens the item) while a keyword is searched, else the recent searches (a click searches
 * again); the progress while a search runs and the error a failed one reports.
 */
public final class SearchContentKt {
    /** The Search destination's screen (ScreenContent.SEARCH): (scope, back-stack entry, composer, changed). */
    public static final Function4 SEARCH_SCREEN = (scope, entry, composer, changed) -> {
        // Gets the composer from the destination's lambda and passes 0 as the changed flags.
        searchScreen((ComposeComposer) composer, 0);
        return Unit.INSTANCE;
    };

    private SearchContentKt() {
    }

    /** Gets the SearchViewModel of the nearest view-model store (the route's entry) and shows its state. */
    public static void searchScreen(ComposeComposer composer, int changed) {
        // The view-model lookup sits in its own replace group, which is closed once the view model
        // is found.
        composer.startReplaceGroup(-394205994);
        ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelCreator factory = ViewModelFactories.createFactory(owner, composer);
        // The owner's default creation extras are used when it offers them; otherwise the extras
        // are empty.
        CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : ExtrasHolder.EmptyExtras;
        SearchViewModel viewModel = (SearchViewModel) ErrorWrapper.viewModel(SearchViewModel.class, owner, factory, extras, composer);
        composer.end(false);
        // The state's current value is the initial one, so the first frame shows the present
        // search without waiting for an emission.
        MutableState state = DelayKt.collectAsState(viewModel.state, viewModel.state.getValue(), composer, 8);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Every change in the collected state composes the list again with the new
        // SearchViewState.
        searchContent((SearchViewState) state.getValue(), viewModel, context, composer);
    }

    static void searchContent(SearchViewState state, SearchViewModel viewModel, Context context, ComposeComposer composer) {
        Function1 content = list -> {
            LazyListScope scope = (LazyListScope) list;
            // The view model is passed twice, once as the filter callbacks and once as the search
            // actions.
            scope.item("search_bar", "searchBar", item((itemScope, c, flags) -> {
                SearchBarHost.Show(state.keyword, ModifierCompanion.INSTANCE, viewModel, viewModel, (ComposeComposer) c, 0);
                return Unit.INSTANCE;
            }));
            if (state.loading) {
                scope.item("loading", "loading", item((itemScope, c, flags) -> {
                    text((ComposeComposer) c, context.getString(R.string.searching), ModifierCompanion.INSTANCE);
                    return Unit.INSTANCE;
                }));
            }
            if (state.error != null) {
                // The message is read once, when the list is built. A null localized message falls
                // back to the search_failed string.
                String message = state.error.error.getLocalizedMessage();
                scope.item("error", "error", item((itemScope, c, flags) -> {
                    text((ComposeComposer) c, message == null ? context.getString(R.string.search_failed) : message, ModifierCompanion.INSTANCE);
                    return Unit.INSTANCE;
                }));
            }
            // The view model gives no items for an empty keyword, so recent searches take their
            // place.
            if (state.keyword.isEmpty()) {
                List<RecentSearch> recent = state.recentSearches;
                if (!recent.isEmpty()) {
                    // The title row is left out when there are no recent searches, so an empty
                    // history shows nothing.
                    scope.item("recent_title", "title", item(ContentLambda.recentSearchesTitle));
                }
                // Each recent row's key is "recent_" plus its id. For example, id 5 gives
                // "recent_5".
                scope.items(recent.size(), n -> "recent_" + recent.get((Integer) n).getId(), null, new LazyItemRenderer(recent, viewModel, viewModel, 3));
            } else {
                List<Item> items = state.items;
                // "No results" shows only when the search has finished without an error. While a
                // search is loading or has failed, the rows above stand in for it.
                if (items.isEmpty() && !state.loading && state.error == null) {
                    scope.item("empty", "empty", item((itemScope, c, flags) -> {
                        text((ComposeComposer) c, context.getString(R.string.no_results), ModifierCompanion.INSTANCE);
                        return Unit.INSTANCE;
                    }));
                }
                // The found items are handed to ActionLambda3 of kind 17, along with the state and
                // the view model.
                new ActionLambda3(17, state, viewModel).invoke(scope);
            }
            return Unit.INSTANCE;
        };
        Components.lazyColumn(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "search"), null, null, false, null, null, null, true, content, composer, 0, 0);
    }

    /** A found item: its title and creator; a click opens its detail. */
    static void itemRow(ComposeComposer composer, Item item, SearchViewModel viewModel) {
        Function0 click = () -> {
            viewModel.openItemDetail(item.getItemId());
            return Unit.INSTANCE;
        };
        // The row is clickable and runs click. Its modifier is wrapped with the item's id.
        node(composer, RowPolicies.DEFAULT, androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.e(7, click, ModifierCompanion.INSTANCE, null, false), item.getItemId()));
        // An item with no title shows its id instead.
        text(composer, item.getTitle() == null ? item.getItemId() : item.getTitle(), ModifierCompanion.INSTANCE);
        // The creator line is in its own group because it is shown only when the item has a
        // creator.
        composer.startReplaceGroup(1105576143);
        if (item.getCreator() != null) {
            text(composer, item.getCreator().getName(), ModifierCompanion.INSTANCE);
        }
        composer.end(false);
        // Closes the row node that node opened above.
        composer.end(true);
    }

    /** A lazy item's content (item scope, composer, changed) as the list's item wrapper calls it. */
    static ComposableContent3 item(kotlin.jvm.functions.Function3 content) {
        // The lambda's class hash is the third argument, where ScreenContent passes fixed numbers.
        return new ComposableContent3(content, true, content.getClass().hashCode());
    }

    /** Starts a layout node with its measure policy and modifier; the caller ends it with end(true). */
    static void node(ComposeComposer composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        // While inserting, a new layout node is created; otherwise the node already at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetters.setMeasurePolicy);
        // The modifier is materialized against this composer before it is set on the node.
        composer.apply(ModifierMaterializer.materialize(composer, modifier), NodeSetters.setModifier);
    }

    static void text(ComposeComposer composer, String text, Modifier modifier) {
        // The text uses the bodyMedium style from the current typography; every other argument is
        // left at its default.
        AppTextField.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((AppTypography) composer.consume(TypographyLocal.local)).bodyMedium, composer, 0, 0, 30720);
    }

    /** A clickable text that is selected or not (a chip). */
    static void chip(ComposeComposer composer, String label, boolean selected, Function0 onClick) {
        // The SELECTED semantics property tells accessibility whether the chip is chosen; the
        // click itself is the modifier's onClick.
        Modifier modifier = androidx.compose.foundation.a.e(7, onClick, ModifierCompanion.INSTANCE, null, false)
                .then(new SemanticsElement(false, false, receiver -> {
                    ((SemanticsReceiver) receiver).set(SemanticsProperties.SELECTED, selected);
                    return Unit.INSTANCE;
                }));
        text(composer, label, modifier);
    }
}
