package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The screens the navigation graph's routes show, each a composable of (scope, back-stack entry,
 * composer, changed flags). A screen written elsewhere replaces its EMPTY here in one line.
 */
public final class ScreenContent {
    /** Composes nothing: the body of a route whose screen is not written yet. */
    private static final Function4 EMPTY = (scope, entry, composer, changed) -> Unit.INSTANCE;

    public static final ComposableContent3 HOME = new ComposableContent3(HomeContentKt.HOME_SCREEN, false, 1930431530);
    /** The item detail screen (route item/{itemId}). */
    public static final ComposableContent3 DEFAULT_CONTENT = new ComposableContent3(ItemDetailContentKt.DETAIL_SCREEN, false, -1313452478);
    public static final ComposableContent3 ITEM_DESCRIPTION = new ComposableContent3(ItemDetailContentKt.DESCRIPTION_SCREEN, false, 1548231853);
    public static final ComposableContent3 FILES = new ComposableContent3(ItemDetailContentKt.FILES_SCREEN, false, -627212436);
    public static final ComposableContent3 READER = new ComposableContent3(ReaderContentKt.READER_SCREEN, false, 1512341403);
    public static final ComposableContent3 SUMMARY = new ComposableContent3(SummaryContentKt.SUMMARY_SCREEN, false, -1022893702);
    public static final ComposableContent3 LIBRARY = new ComposableContent3(LibraryContentKt.LIBRARY_SCREEN, false, 473172409);
    public static final ComposableContent3 LOGIN = new ComposableContent3(LoginContentKt.LOGIN_SCREEN, false, -1897834504);
    public static final ComposableContent3 PROFILE = new ComposableContent3(ProfileContentKt.PROFILE_SCREEN, false, 1025313719);
    public static final ComposableContent3 SEARCH = new ComposableContent3(SearchContentKt.SEARCH_SCREEN, false, -394205994);
    public static final ComposableContent3 WEB = new ComposableContent3(WebContentKt.WEB_SCREEN, false, 2109346101);

    private ScreenContent() {
    }
}
