/*
 * Runs one of several deferred actions chosen by kind, with target and argument cast to that
 * action's types. Kinds 0 to 3 perform side effects and return Unit. They detach an auth listener
 * from the account repository's FirebaseAuth, queue a task on a fetch executor, report a
 * navigation route, or log and share an app message. Any other kind builds and returns a
 * sealed-class serial descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.SealedClassSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.kafka.user.R;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 3 fall to the descriptor branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                FirebaseAuth auth = ((AccountRepository) this.target).auth;
                AuthStateCallback listener = (AuthStateCallback) this.argument;
                auth.removeAuthStateListener(state -> listener.invoke(state));
                return Unit.INSTANCE;
            }
            case 1:
            {
                FetchCore fetchCore = (FetchCore) this.target;
                ScheduledTask listener = (ScheduledTask) this.argument;
                fetchCore.getClass();
                Intrinsics.checkParameterIsNotNull(listener, "listener");
                // The task is handed to the executor while fetchCore.lock is held, so the
                // submission is ordered with any other code synchronizing on that same lock.
                synchronized (fetchCore.lock) {
                    fetchCore.executor.execute(new DelayedRunnable(11, fetchCore, listener));
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Function1 onNavigationSelected = (Function1) this.target;
                Intrinsics.checkParameterIsNotNull(onNavigationSelected, "$onNavigationSelected");
                NavigationItem item = (NavigationItem) this.argument;
                Intrinsics.checkParameterIsNotNull(item, "$item");
                // Passes only the item's route, not the item itself.
                onNavigationSelected.invoke(item.route);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Context context = (Context) this.argument;
                Intrinsics.checkParameterIsNotNull(context, "$context");
                ShareController owner = (ShareController) this.target;
                owner.getClass();
                // The analytics event is logged before the message is formatted and shared.
                ItemMapper mapper = new ItemMapper(21);
                owner.analytics.log(mapper);
                String string = context.getString(R.string.share_app_message,
                        "https://play.google.com/store/apps/details?id=com.example.app");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                LengthConverter.shareText(context, string);
                return Unit.INSTANCE;
            }
            default:
            {
                String serialName = (String) this.target;
                SealedClassSerializer owner = (SealedClassSerializer) this.argument;
                Intrinsics.checkParameterIsNotNull(owner, "this$0");
                // The type-parameter array is empty; the descriptor takes the stored string as its
                // name and kind SEALED, and a builder block holding the serializer fills it in.
                return SerialDescriptorsKt.buildSerialDescriptor(serialName, PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new DescriptorBuilderBlock(owner, 0));
            }
        }
    }
}
