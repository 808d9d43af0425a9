package unnamed;

import android.app.Application;
import android.content.Context;

/** Static helpers. */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The application of a context. */
    public static Application getApplication(Context context) {
        return Ub0.a0(context);
    }

    /**
     * The host of the navigation controller's bottom-sheet destinations: while the sheet navigator's
     * sheet is shown, the sheet (a node over the screen, in the theme's surface colour) with the
     * destination it shows; the app's graph has no sheet destination, so the sheet stays hidden.
     * colorExtractor and theme colour the sheet.
     */
    public static void BottomSheetHost(NavigationController navController, Rj bottomSheetNavigator, ColorExtractor colorExtractor, Theme theme, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1549706484);
        c.startReplaceGroup(-1549703012);
        if (bottomSheetNavigator.getSheetState().isVisible()) {
            long surface = ((ColorScheme) c.consume(LocalColors.colorScheme)).surface;
            Modifier sheet = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, surface, null);
            c.startReusableNode();
            if (c.O) {
                c.createNode(NodeSetters.constructor);
            } else {
                c.useNode();
            }
            c.apply(ModifierMaterializer.materialize(c, sheet), NodeSetters.setModifier);
            c.end(true);
        }
        c.end(false);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (nc, ignored) -> {
                BottomSheetHost(navController, bottomSheetNavigator, colorExtractor, theme, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The elements as an immutable list. */
    public static PersistentItemList toPersistentList(java.util.Collection elements) {
        return new PersistentItemList(new java.util.ArrayList<Object>(elements));
    }
}
