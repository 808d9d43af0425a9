package unnamed;

import com.kafka.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The search bar's text field and its clear button. */
public final class SearchScreens {
    private SearchScreens() {
    }

    /** The text field: what is entered (its SetText action) is handed to onText; its IME action runs onSearch. */
    public static void textInput(Function1 onText, Function0 onSearch, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1633416524);
        Modifier modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "search_field")
                .then(new SemanticsElement(false, false, receiver -> {
                    ((SemanticsReceiver) receiver).set(SemanticsProperties.SET_TEXT, onText);
                    ((SemanticsReceiver) receiver).set(SemanticsProperties.ON_IME_ACTION, onSearch);
                    return Unit.INSTANCE;
                }));
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier);
        composer.end(true);
        composer.end(false);
    }

    /** The clear button. */
    public static void clearText(Function0 onTextCleared, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1633416525);
        SearchContentKt.text(composer, StringResources.stringResource(R.string.clear, composer),
                androidx.compose.foundation.a.e(7, onTextCleared, ModifierCompanion.INSTANCE, null, false));
        composer.end(false);
    }
}
