/*
 * Holds three captured objects and, when invoked with a composer and changed flags, emits one of
 * three Compose bodies chosen by kind; what state, scope and context hold differs per kind and is
 * set only by the casts in each branch. Kind 1 builds a kind-0 instance from its own captures and
 * passes it, as a keyed composable lambda, to ContentHolder, so the kind-0 bottom-sheet host is
 * nested inside kind 1. Any other kind lays out the home screen: animated homepage content, a
 * centered loading indicator and a centered error view, each read from the current HomeUiState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Collection;

public final class ComposeLambdaContent implements Function2 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object context;

    /**
     * Captures are stored unchecked; a wrong type surfaces only as a ClassCastException inside
     * invoke.
     */
    public ComposeLambdaContent(Object state, Object scope, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object scope = this.scope;
        Object context = this.context;
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                // When the low two bits of the changed flags equal 2 and A() returns true, N() is
                // called in place of emitting the host.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // The sheet over the app's content is the shell's bottom-sheet host (state: the bottom-sheet
                    // navigator; scope: the navigation controller).
                    ComposeUtils2.BottomSheetHost((NavigationController) scope, (BottomSheetNavigator) state, null, null, composer, 0);
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.A()) {
                    composer2.N();
                } else {
                    Object sheetScreen = context;
                    BottomSheetNavigator sheetHandle = (BottomSheetNavigator) state;
                    NavigationController navigationController = (NavigationController) scope;
                    // Kind 0 never reads context, so passing sheetScreen through does not affect
                    // the host; 106148773 is the key given to composableLambda for this nested
                    // lambda.
                    ComposeUtils2.ContentHolder(ComposeUtilKt.composableLambda(106148773, composer2, new ComposeLambdaContent(sheetHandle, navigationController, sheetScreen, 0)), composer2, 6);
                }
                return unit;
            default:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                // This branch masks the changed flags with 11 rather than 3 before comparing with
                // 2.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer3.A()) {
                    composer3.N();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fill = androidx.compose.foundation.layout.d.c;
                    MeasurePolicy measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false);
                    int keyHash = composer3.P;
                    LocalValueMap localMap = composer3.n();
                    Modifier modifier = ModifierMaterializer.materialize(composer3, fill);
                    NodeSetters.class.getClass();
                    Function0 factory = NodeSetters.constructor;
                    // After X(), m(factory) is called when O is set and g0() otherwise; then
                    // measure policy, local map, key hash and modifier are applied in that order.
                    composer3.X();
                    if (composer3.O) {
                        composer3.m(factory);
                    } else {
                        composer3.g0();
                    }
                    NodeUpdater.set(composer3, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer3, NodeSetters.setLocalMap, localMap);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only when O is set or J() returns something other
                    // than keyHash.
                    if (composer3.O || !Intrinsics.areEqual(composer3.J(), Integer.valueOf(keyHash))) {
                        StringTemplates.updateKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer3, NodeSetters.setModifier, modifier);
                    androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                    Modifier defaultModifier = ModifierCompanion.INSTANCE;
                    MutableValueState screenState = (MutableValueState) scope;
                    // The homepage block is visible only while its collection is non-empty; its
                    // content lambda captures the view model, the state holder and the context.
                    VisibilityKt.animatedVisibility(!((Collection) ((HomeUiState) screenState.getValue()).homepage.getCollection()).isEmpty(), null, null, null, ComposeUtilKt.composableLambda(1434289960, composer3, new HomeScreenLambda((HomeViewModel) state, screenState, (Context) context, 0)), composer3, 24576, 14);
                    HomeUiState currentState = (HomeUiState) screenState.getValue();
                    // loading indicator only while nothing has been loaded yet
                    LoadingIndicatorKt.loadingIndicator(boxScope.a(modifierCompanion, AppUtils.ALIGN_CENTER), currentState.homepage.getCollection().isEmpty() && currentState.loading, composer3, 0, 0);
                    ErrorState error = ((HomeUiState) screenState.getValue()).error;
                    HomeUiState errorState = (HomeUiState) screenState.getValue();
                    HomeViewModel viewModel = (HomeViewModel) state;
                    FunctionReferenceLambda retry = new FunctionReferenceLambda(0, viewModel, HomeViewModel.class, "retry", "retry()V", 0, 3);
                    boolean isEmpty = errorState.homepage.getCollection().isEmpty();
                    // The error view shows only when nothing has loaded and an error is set, so
                    // once items exist a later error is not shown here; its retry action calls
                    // viewModel.retry().
                    BitMath.errorContent(error, boxScope.a(modifierCompanion, AppUtils.ALIGN_CENTER), isEmpty && errorState.error != null, retry, composer3, 0, 0);
                    composer3.r(true);
                }
                return unit;
        }
    }
}
