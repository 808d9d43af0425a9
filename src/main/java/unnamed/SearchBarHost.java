/*
 * Shows the search bar as one row: the keyword, or the hint when empty, then a text field that
 * searches as the user types, a clear button, and the filter and media-type chips. The chips read
 * their selection from the view model's current state. The caller's filters object must also be a
 * FilterCallbacks.
 */
package unnamed;

import com.kafka.data.model.MediaType;
import com.kafka.data.model.SearchFilter;
import com.kafka.user.R;

import kotlin.Unit;

/** The search bar: the keyword (or the hint), the text field, the clear button, and the filter and media-type chips. */
public final class SearchBarHost {
    private SearchBarHost() {
    }

    public static void Show(String text, Modifier modifier, FilterState filters, SearchActions actions, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1571049112);
        // Only a SearchViewModel carries state; any other filters object gets a fresh default
        // state, so no chip shows as chosen.
        SearchViewState state = filters instanceof SearchViewModel ? ((SearchViewModel) filters).state.getValue() : new SearchViewState();
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier);
        // An empty keyword shows the search_hint string in its place.
        SearchContentKt.text(composer, text.isEmpty() ? StringResources.stringResource(R.string.search_hint, composer) : text, ModifierCompanion.INSTANCE);
        // Each change in the field goes to actions.search, which trims it and searches again.
        SearchScreens.textInput(keyword -> {
            actions.search((String) keyword);
            return Unit.INSTANCE;
        }, () -> {
            actions.submit();
            return Unit.INSTANCE;
        }, composer, 0);
        // This group holds the clear button, which is present only while there is a keyword.
        composer.startReplaceGroup(-1571049113);
        if (!text.isEmpty()) {
            SearchScreens.clearText(() -> {
                actions.clearKeyword();
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.end(false);
        // Closes the row node that SearchContentKt.node opened above.
        composer.end(true);
        AppHelpers.FilterChips(state.filters, (FilterCallbacks) filters, ModifierCompanion.INSTANCE, composer, 0);
        AppHelpers.MediaTypeFilter(new MediaTypeSelection(state.mediaTypes), (FilterCallbacks) filters, ModifierCompanion.INSTANCE, composer, 0);
        // Closes the replace group opened at the start of Show.
        composer.end(false);
    }
}
