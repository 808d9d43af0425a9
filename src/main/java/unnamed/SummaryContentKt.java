package unnamed;

import com.kafka.data.entities.Summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The summary screen (route summary/{itemId}): the item's summary text as it grows, or the error view. */
public final class SummaryContentKt {
    /** The Summary destination's screen (ScreenContent.SUMMARY): (scope, back-stack entry, composer, changed). */
    public static final Function4 SUMMARY_SCREEN = (scope, entry, composer, changed) -> {
        summaryScreen((ComposeComposer) composer);
        return Unit.INSTANCE;
    };

    private SummaryContentKt() {
    }

    /** Gets the SummaryViewModel of the route's entry and shows its summary once there is one, or its error. */
    public static void summaryScreen(ComposeComposer composer) {
        SummaryViewModel viewModel = (SummaryViewModel) viewModel(SummaryViewModel.class, composer);
        MutableState state = DelayKt.collectAsState(viewModel.state, viewModel.state.getValue(), composer, 8);
        Summary summary = (Summary) state.getValue();
        ErrorState error = (ErrorState) DelayKt.collectAsState(viewModel.errors.error, null, composer, 8).getValue();
        BitMath.errorContent(error, ModifierCompanion.INSTANCE, error != null, null, composer, 0, 0);
        composer.startReplaceGroup(-1022893702);
        if (summary != null) {
            SearchContentKt.text(composer, summary.getContent(), androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "summary"));
        }
        composer.end(false);
    }

    /** The view model of the class from the nearest view-model store (the route's entry). */
    static BaseViewModel viewModel(Class type, ComposeComposer composer) {
        composer.startReplaceGroup(type.getName().hashCode());
        ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelCreator factory = ViewModelFactories.createFactory(owner, composer);
        CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : ExtrasHolder.EmptyExtras;
        BaseViewModel viewModel = (BaseViewModel) ErrorWrapper.viewModel(type, owner, factory, extras, composer);
        composer.end(false);
        return viewModel;
    }
}
