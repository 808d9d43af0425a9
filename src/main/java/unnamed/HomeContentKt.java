package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.data.entities.HomepageCollection;
import com.kafka.data.entities.Item;
import com.kafka.user.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The Home screen: its view model's state as a lazy list of the homepage's sections (rows, grids,
 * columns, featured items, people, subjects and the recent items), the loading indicator while
 * nothing has come, and the error view with its retry.
 */
public final class HomeContentKt {
    /** The list's modifier: it fills the screen. */
    public static final Modifier homeModifier = androidx.compose.foundation.layout.d.c;

    /** The Home destination's screen (ScreenContent.HOME): (scope, back-stack entry, composer, changed). */
    public static final Function4 HOME_SCREEN = (scope, entry, composer, changed) -> {
        homeScreen((ComposeComposer) composer, 0);
        return Unit.INSTANCE;
    };

    private HomeContentKt() {
    }

    /** Gets the HomeViewModel of the nearest view-model store and shows its state. */
    public static void homeScreen(ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1496512233);
        ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelCreator factory = ViewModelFactories.createFactory(owner, composer);
        CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : ExtrasHolder.EmptyExtras;
        HomeViewModel viewModel = (HomeViewModel) ErrorWrapper.viewModel(HomeViewModel.class, owner, factory, extras, composer);
        composer.end(false);
        MutableState state = DelayKt.collectAsState(viewModel.state, viewModel.state.getValue(), composer, 8);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        homeBody(viewModel, state, context, composer);
    }

    /**
     * Home's body as the Home screen's scaffold content (HomeScreenLambda 1, without padding): the homepage
     * when it has sections, the loading indicator while nothing came, the error view when reading failed.
     */
    static void homeBody(HomeViewModel viewModel, MutableState state, Context context, ComposeComposer composer) {
        new HomeScreenLambda(viewModel, (MutableValueState) state, context, 1).invoke(androidx.compose.foundation.layout.b.a(0f, 0f, 3), composer, 0);
    }

    /**
     * The homepage's sections in a lazy column, in their order; item clicks open the item, label
     * clicks the subject's search, a person the creator's search. shareApp (HomeScreenLambda's share
     * of the app, DeferredAction 3) is taken, but nothing tells where Home shows it, so no item calls it.
     */
    public static void homeContent(Homepage homepage, int index, Boolean loading, Function1 openRecentItemDetail, Function2 openItemDetail,
            Function1 removeRecentItem, Function0 openSearch, Function1 openSubject, Function1 openCreator, Function0 openRecentItems,
            Function0 shareApp, ComposeComposer composer, int changed, int defaults) {
        List<HomepageCollection> collections = homepage.getCollection();
        Function1 content = list -> {
            LazyListScope scope = (LazyListScope) list;
            for (int i = 0; i < collections.size(); i++) {
                HomepageCollection collection = collections.get(i);
                if (collection instanceof HomepageCollection.Row) {
                    scope.item("row_" + i, "row", item(new HomepageRowItem((HomepageCollection.Row) collection, openSubject, openItemDetail)));
                } else if (collection instanceof HomepageCollection.Grid) {
                    scope.item("grid_" + i, "grid", item(new GridCollectionItem((HomepageCollection.Grid) collection, openSubject, openItemDetail, i)));
                } else if (collection instanceof HomepageCollection.Column) {
                    HomepageCollection.Column column = (HomepageCollection.Column) collection;
                    scope.item("column_" + i, "column", item(new CollectionColumnItem(column, openSubject)));
                    List<Item> items = column.getItems();
                    Function1 onClick = new LabelledCallback(openItemDetail, 0);
                    scope.items(items.size(), n -> items.get((Integer) n).getItemId(), null, (itemScope, n, c, flags) -> {
                        itemTitle((ComposeComposer) c, items.get((Integer) n), onClick);
                        return Unit.INSTANCE;
                    });
                } else if (collection instanceof HomepageCollection.FeaturedItem) {
                    HomepageCollection.FeaturedItem featured = (HomepageCollection.FeaturedItem) collection;
                    Function1 onClick = new LabelledCallback(openItemDetail, 1);
                    scope.item("featured_" + i, "featuredItem", item((itemScope, c, flags) -> {
                        FeaturedItems.featuredItems(featured, index, onClick, (ComposeComposer) c);
                        return Unit.INSTANCE;
                    }));
                } else if (collection instanceof HomepageCollection.PersonRow) {
                    scope.item("person_" + i, "person", item(new PersonRowItemRenderer((HomepageCollection.PersonRow) collection, openCreator)));
                } else if (collection instanceof HomepageCollection.Subjects) {
                    HomepageCollection.Subjects subjects = (HomepageCollection.Subjects) collection;
                    scope.item("subjects_" + i, "subject", item((itemScope, c, flags) -> {
                        SubjectLabelsUi.SubjectLabels(subjects.getItems(), true, openSubject, (ComposeComposer) c, 0);
                        return Unit.INSTANCE;
                    }));
                } else if (collection instanceof HomepageCollection.RecentItems) {
                    List recent = ((HomepageCollection.RecentItems) collection).getItems();
                    if (!recent.isEmpty()) {
                        scope.item("recent_" + i, "recentItems", item((itemScope, c, flags) -> {
                            RecentItemsUi.RecentItemsRow(recent, openRecentItemDetail, removeRecentItem, openRecentItems, (ComposeComposer) c);
                            return Unit.INSTANCE;
                        }));
                    }
                }
            }
            scope.item("search", "search", item((itemScope, c, flags) -> {
                ComposeComposer cc = (ComposeComposer) c;
                text(cc, StringResources.stringResource(R.string.find_many_more_on_the_search_page, cc),
                        androidx.compose.foundation.a.e(7, openSearch, ModifierCompanion.INSTANCE, null, false), body(cc));
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        };
        Components.lazyColumn(androidx.compose.ui.platform.a.a(homeModifier, "home"), null, null, false, null, null, null, true, content, composer, 0, 0);
    }

    /** A lazy item's content (item scope, composer, changed) as the list's item wrapper calls it. */
    static ComposableContent3 item(kotlin.jvm.functions.Function3 content) {
        return new ComposableContent3(content, true, content.getClass().hashCode());
    }

    /** An item's title; a click hands its id on. */
    static void itemTitle(ComposeComposer composer, Item item, Function1 onClick) {
        String title = item.getTitle() == null ? item.getItemId() : item.getTitle();
        Function0 click = () -> onClick.invoke(item.getItemId());
        text(composer, title, androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.e(7, click, ModifierCompanion.INSTANCE, null, false), item.getItemId()), body(composer));
    }

    /** Labels in a row; when clickable, a click on one hands it on. */
    static void labels(ComposeComposer composer, List labels, boolean clickable, Function1 onClick) {
        node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
        for (Object label : labels) {
            String text = String.valueOf(label);
            Modifier modifier = clickable && onClick != null
                    ? androidx.compose.foundation.a.e(7, () -> onClick.invoke(text), ModifierCompanion.INSTANCE, null, false)
                    : ModifierCompanion.INSTANCE;
            text(composer, text, modifier, ((AppTypography) composer.consume(TypographyLocal.local)).titleMedium);
        }
        composer.end(true);
    }

    /** Starts a layout node with its measure policy and modifier; the caller ends it with end(true). */
    static void node(ComposeComposer composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetters.setMeasurePolicy);
        composer.apply(ModifierMaterializer.materialize(composer, modifier), NodeSetters.setModifier);
    }

    static void text(ComposeComposer composer, String text, Modifier modifier, Object style) {
        AppTextField.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 30720);
    }

    static Object body(ComposeComposer composer) {
        return ((AppTypography) composer.consume(TypographyLocal.local)).bodyMedium;
    }
}
