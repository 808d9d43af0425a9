/*
 * Packs the captured arguments of one of several composables so the composer can call it again
 * with fresh state. invoke casts its two parameters to the composer and a boxed changed mask,
 * picks a branch from the stored selector, and casts item and callback to that composable's
 * parameter types. It then calls the composable again with the stored flag. The list constructor
 * always picks the SubjectLabels branch, while the five-argument constructor takes the selector
 * from its caller. The casts in the chosen branch must match what was stored, or a
 * ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.RecentItem;

import java.util.List;

public final class ActionLambda implements Function2 {
    /**
     * Branch selector read by invoke: 0 to 5 each pick a named composable, and any other value
     * takes the default branch.
     */
    public final int arity;
    public final Object item;
    /**
     * Boolean forwarded unchanged to whichever composable runs.
     */
    public final boolean flag;
    public final Object callback;
    /**
     * Changed-flags word captured when the lambda was created; each branch sets its bit 0 before
     * passing it through BitMath.updateChangedFlags.
     */
    public final int key;

    /**
     * Used only for the labels call: it fixes the selector at 1, so item must be a List and
     * callback a Function1.
     */
    public ActionLambda(List item, boolean flag, Function1 callback, int key) {
        arity = 1;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int arity = this.arity;
        ComposeComposer composer = (ComposeComposer) composerParam;
        Integer changedBoxed = (Integer) changedParam;
        // arity selects which composable this lambda restarts.
        switch (arity) {
            case 0:
                {
                    // Calling getClass on the boxed mask throws a NullPointerException if it is
                    // null; its value is otherwise ignored, because the flags come from key.
                    changedBoxed.getClass();
                    Function1 onItemRemoved = (Function1) this.callback;
                    Intrinsics.checkParameterIsNotNull(onItemRemoved, "$onItemRemoved");
                    RecentItem continueReading = (RecentItem) this.item;
                    Intrinsics.checkParameterIsNotNull(continueReading, "$continueReading");
                    // For example, a stored key of 6 becomes 7 before updateChangedFlags sees it.
                    int i = BitMath.updateChangedFlags(key | 1);
                    RecentItemsUi.RecentItemCard(this.flag, onItemRemoved, continueReading, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedBoxed.intValue();
                    List labels = (List) this.item;
                    Intrinsics.checkParameterIsNotNull(labels, "$labels");
                    Function1 goToSubject = (Function1) this.callback;
                    Intrinsics.checkParameterIsNotNull(goToSubject, "$goToSubject");
                    int i = BitMath.updateChangedFlags(key | 1);
                    SubjectLabelsUi.SubjectLabels(labels, this.flag, goToSubject, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedBoxed.getClass();
                    Function0 onClicked = (Function0) this.item;
                    Intrinsics.checkParameterIsNotNull(onClicked, "$onClicked");
                    int i = BitMath.updateChangedFlags(key | 1);
                    boolean flag = this.flag;
                    // This helper takes the flags and composer first and the flag last, unlike the
                    // other branches; callback must hold a Modifier here.
                    ComposeUtils.FavoriteToggleButton(i, composer, onClicked, (Modifier) this.callback, flag);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedBoxed.intValue();
                    String borrowableBookMessage = (String) this.callback;
                    Intrinsics.checkParameterIsNotNull(borrowableBookMessage, "$borrowableBookMessage");
                    Function0 onClick = (Function0) this.item;
                    Intrinsics.checkParameterIsNotNull(onClick, "$onClick");
                    int i = BitMath.updateChangedFlags(key | 1);
                    UiHelpers.RestrictedAudioMessage(this.flag, borrowableBookMessage, onClick, composer, i);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedBoxed.getClass();
                    // Unlike the branches above, neither content nor the String callback is
                    // null-checked before the call.
                    ComposableContent3 content = (ComposableContent3) this.item;
                    int i = BitMath.updateChangedFlags(key | 1);
                    UiHelpers.CoverImageOrPlaceholder(this.flag, (String) this.callback, content, composer, i);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changedBoxed.getClass();
                    ActionLambda2 action2 = (ActionLambda2) this.callback;
                    ClickActionHandler handler = (ClickActionHandler) this.item;
                    int i = BitMath.updateChangedFlags(key | 1);
                    CommonHelpers.renderToggleableContent(this.flag, action2, handler, composer, i);
                    return Unit.INSTANCE;
                }
            // Reached for selector 6 and for any value outside 0 to 5, including negatives.
            default:
                {
                    changedBoxed.getClass();
                    Function1 toggleConfirmation = (Function1) this.callback;
                    Intrinsics.checkParameterIsNotNull(toggleConfirmation, "$toggleConfirmation");
                    ActionLambda2 action2 = (ActionLambda2) this.item;
                    int i = BitMath.updateChangedFlags(key | 1);
                    TypeBuilder.ConfirmationToggle(this.flag, toggleConfirmation, action2, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor; the selector decides how invoke later casts item and callback.
     */
    public ActionLambda(boolean flag, Object callback, Object item, int key, int arity) {
        this.arity = arity;
        this.flag = flag;
        this.callback = callback;
        this.item = item;
        this.key = key;
    }
}
