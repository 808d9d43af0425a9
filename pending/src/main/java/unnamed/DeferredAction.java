package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.kafka.user.R;

/**
 * Deferred action whose body is chosen by kind. target and argument are cast to match each case.
 */
public final class DeferredAction implements Action {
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
                return UnitValue.INSTANCE;
            }
            case 1:
            {
                FetchCore fetchCore = (FetchCore) this.target;
                ScheduledTask listener = (ScheduledTask) this.argument;
                fetchCore.getClass();
                ComposeUtils2.checkParameterIsNotNull(listener, "listener");
                // The task is queued while holding fetchCore.lock, so it is ordered against other
                // code that locks on it.
                synchronized (fetchCore.lock) {
                    fetchCore.executor.execute(new DelayedRunnable(11, fetchCore, listener));
                }
                return UnitValue.INSTANCE;
            }
            case 2:
            {
                Callback1 onNavigationSelected = (Callback1) this.target;
                ComposeUtils2.checkParameterIsNotNull(onNavigationSelected, "$onNavigationSelected");
                NavigationItem item = (NavigationItem) this.argument;
                ComposeUtils2.checkParameterIsNotNull(item, "$item");
                // Only the item's route is passed on, not the item itself.
                onNavigationSelected.invoke(item.route);
                return UnitValue.INSTANCE;
            }
            case 3:
            {
                Context context = (Context) this.argument;
                ComposeUtils2.checkParameterIsNotNull(context, "$context");
                ShareController owner = (ShareController) this.target;
                owner.getClass();
                ItemMapper mapper = new ItemMapper(21);
                // The share event is logged before the text is built and shared.
                owner.analytics.log(mapper);
                String string = context.getString(R.string.share_app_message,
                        "https://play.google.com/store/apps/details?id=com.example.app");
                // A null string fails here with the message "getString(...)" before sharing.
                ComposeUtils2.checkNotNullMessage(string, "getString(...)");
                LengthConverter.shareText(context, string);
                return UnitValue.INSTANCE;
            }
            // Any kind outside 0 to 3 builds a serial descriptor. This is the only case returning
            // something other than Unit.
            default:
            {
                String serialName = (String) this.target;
                PolymorphicTypeSerializer owner = (PolymorphicTypeSerializer) this.argument;
                ComposeUtils2.checkParameterIsNotNull(owner, "this$0");
                // No type parameter descriptors are passed. The builder block fills in elements
                // from owner.
                return Descriptors.buildSerialDescriptor(serialName, DescriptorKind.INSTANCE, new KeyedSemantics[0], new DescriptorBuilderBlock(owner, 0));
            }
        }
    }
}
