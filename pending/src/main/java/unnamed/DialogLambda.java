/*
 * A single Function1 whose id picks one of two callbacks bound to an EdgeToEdgeDialog. Id 0
 * handles a back press by running the dialog's content action, but only when its properties allow
 * dismissal on back press. Any other id shows the dialog and returns a DisposableAction tied to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;

public final class DialogLambda extends Lambda implements Function1 {
    public final int id;
    public final EdgeToEdgeDialog holder;

    public DialogLambda(EdgeToEdgeDialog holder, int id) {
        super(1);
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.id) {
            case 0:
                BackPressCallback backPressCallback = (BackPressCallback) obj;
                if (this.holder.dialogProperties.dismissOnBackPress) {
                    this.holder.content.invoke();
                }
                return unit;
            default:
                EffectScope effectScope = (EffectScope) obj;
                Dialog dialog = this.holder;
                dialog.show();
                return new DisposableAction(dialog, 6);
        }
    }
}
