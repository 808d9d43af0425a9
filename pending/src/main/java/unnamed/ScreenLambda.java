/*
 * Holds a two-argument Compose content lambda whose behaviour is picked by kind, with six captured
 * values kept in untyped fields. Each branch casts the first argument to the composer and the
 * second to change flags, and skips the group when the composer allows it. Kind 0 emits a box
 * holding a title text and optional supporting text. Kind 1 hosts a screen container, kind 2 shows
 * map content once a setup value exists, and any other kind lays out a list with a loading
 * indicator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import org.kafka.navigation.graph.RootScreen;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 constructor: the two style arguments go to fifth and sixth and the last two strings
     * fill third and fourth, matching the casts in branch 0.
     */
    public ScreenLambda(String str, String str2, TextAppearance appearance, TextAttribute attribute, String str3, String str4) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.fifth = appearance;
        this.sixth = attribute;
        this.third = str3;
        this.fourth = str4;
    }

    /**
     * General constructor: the fields take the arguments in order, and the caller's kind picks
     * which branch of invoke reads them.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeComposer c = (ComposeComposer) obj;
                // When the masked flags equal 2 and the composer is skipping, the previous output
                // is kept and nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Emits the enclosing box layout node
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = TextCache.getOrCreate(Alignments.boxContentAlignment, false);
                    int keyHash = c.compoundKeyHash;
                    LocalValueMap localMap = c.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.materializeModifier(c, modifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    c.startReusableNode();
                    // A new node is created on first composition; otherwise the existing node at
                    // this position is reused.
                    if (c.inserting) {
                        c.createNode(constructor);
                    } else {
                        c.useNode();
                    }
                    NodeUpdater.set(c, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(c, NodeSetters.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered one, so unchanged nodes are not updated again.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
                        CommonHelpers.applyKeyHash(keyHash, c, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(c, NodeSetters.setModifier, materialized);
                    String str = (String) this.first;
                    // The first string wins and the second is the fallback when the first is null,
                    // so a null title with second "Home" shows "Home".
                    String str2 = str != null ? str : (String) this.second;
                    Modifier textModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.d.c(modifier, 1.0f));
                    TextAppearance appearance = (TextAppearance) this.fifth;
                    TextAttribute attribute = (TextAttribute) this.sixth;
                    Components.text(str2, textModifier, null, 0L, 0L, 0L, null, appearance, attribute, 0.0f, null, null, 0.0f, 0.0f, false, c, 56, 0, 32380);
                    // The replace group wraps the optional supporting text so its presence can
                    // change between compositions; the first end call below closes it.
                    c.startReplaceGroup(1000053058);
                    String str3 = (String) this.third;
                    // Supporting text appears only for a third string that is non-null and not
                    // blank; null or whitespace-only values emit nothing.
                    if (str3 != null && !StringChecks.isBlank(str3)) {
                        ComposeHelpers.supportingText(str3, (String) this.fourth, appearance, c, 6);
                    }
                    c.end(false);
                    // This end closes the node opened by startReusableNode, so the two end calls
                    // must stay in this order.
                    c.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeComposer c2 = (ComposeComposer) obj;
                // Unlike the other branches, this one masks the flags with 3 rather than 11.
                if ((((Number) obj2).intValue() & 3) == 2 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                } else {
                    // The six captured values feed a ScreenContentLambda that is remembered under
                    // a fixed key and passed as the container's content.
                    ScreenContainer.container(null, null, false, ComposableLambdas.rememberLambda(1606474630, c2, new ScreenContentLambda((Function3) this.first, (MediaQueueController) this.second, (RootState) this.third, (RootScreen) this.fourth, (Function1) this.fifth, (Function0) this.sixth)), c2, 3072, 7);
                }
                return Unit.INSTANCE;
            case 2:
                ComposeComposer c3 = (ComposeComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && c3.getSkipping()) {
                    c3.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.second;
                    // Until the shared setup state holds a value, this branch emits nothing.
                    if (((MapSetup) mutableState.getValue()) != null) {
                        MapSetup initMap = (MapSetup) mutableState.getValue();
                        Intrinsics.checkNotNull(initMap);
                        ScreenUiState uiState = (ScreenUiState) ((MutableState) this.third).getValue();
                        StateItems items = uiState.items;
                        ScreenViewModel viewModel = (ScreenViewModel) this.fourth;
                        Context context2 = (Context) this.fifth;
                        ActionLambda onCameraStartMoving = new ActionLambda(viewModel, context2, 20);
                        String str4 = (String) this.first;
                        Function1 function1 = (Function1) this.sixth;
                        // The same string is handed to the content and to two of the action
                        // lambdas, and all of them are bound to the one view model.
                        ScreenContents.content(initMap, str4, items, onCameraStartMoving, new ItemActionLambda(viewModel, function1, str4, 1), new ActionLambda(21, viewModel, str4), new ViewModelLambda(viewModel, 1), c3, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                ComposeComposer c4 = (ComposeComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && c4.getSkipping()) {
                    c4.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.d.b;
                    ListSource listSource = (ListSource) this.fifth;
                    MediaQueueController controller = (MediaQueueController) this.sixth;
                    Components.lazyColumn(fill, (ListScrollState) this.first, (PaddingSpec) this.second, false, null, null, null, false, new ListContentLambda(11, listSource, controller), c4, 6, 248);
                    // The indicator is emitted after the list, aligned inside the box scope held
                    // in third and combined with the modifier held in fourth.
                    ProgressIndicators.loadingIndicator(((BoxContentScope) this.third).align(fill, Alignments.indicatorAlignment).then((Modifier) this.fourth), 0.0f, 0L, c4, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
