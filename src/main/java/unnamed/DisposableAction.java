/*
 * A single Disposable that undoes one kind of registration, chosen by its type code. Each type
 * casts owner and target to a specific pair and removes the target from the owner's callbacks,
 * observers, registry, listeners or back stack. A few types do conditional cleanup instead: they
 * emit and clear a pending event, remove a keyed entry, or release shared window-inset listeners
 * through a holder count.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.view.View;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.util.List;

public final class DisposableAction implements Disposable {
    public final Object owner;
    public final Object target;
    /**
     * An owner/target pair that does not match the type makes dispose throw ClassCastException.
     */
    public final int type;

    public DisposableAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((ConfigChangeCallback) this.target);
                return;
            case 1:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((LowMemoryCallback) this.target);
                return;
            case 2:
                ((Subscriptions) this.owner).observers.removeObserver((Observer) this.target);
                return;
            case 3:
                ((Session) this.owner).registry.unregister((Subscription) this.target);
                return;
            case 4:
                ((CallbackRegistry) this.owner).callbacks.remove(this.target);
                return;
            case 5:
                // The owner's value is read as a list, and each subscription in it is removed from
                // the tracker's collection.
                for (Subscriptions subscriptions : (List<Subscriptions>) ((ValueState) this.owner).getValue()) {
                    ((Tracker) this.target).get().remove(subscriptions);
                }
                return;
            case 6:
                NavigationController controller = (NavigationController) this.owner;
                BackStackEntry entry = (BackStackEntry) this.target;
                controller.backStack.remove(entry);
                return;
            case 7:
                MutableState mutableState = (MutableState) this.owner;
                AddTrackEvent value = (AddTrackEvent) mutableState.getValue();
                // A pending event is wrapped and emitted to the listener if one is set. The state
                // is then cleared even when no listener exists, so a second dispose emits nothing.
                if (value != null) {
                    ProviderWrapper wrapper = new ProviderWrapper(value);
                    ProviderListener providerListener = (ProviderListener) this.target;
                    if (providerListener != null) {
                        providerListener.tryEmit(wrapper);
                    }
                    mutableState.setValue(null);
                }
                return;
            case 8:
                ((Owner) this.owner).listeners.remove((Function1) this.target);
                return;
            case 9:
                EnqueueEffect enqueueEffect = (EnqueueEffect) this.owner;
                EntryValue value2 = (EntryValue) ((EntryHolder) this.target).state.getValue();
                // When the holder's state is null, no entry is removed.
                if (value2 != null) {
                    EntryKey key = value2.key;
                    enqueueEffect.entries.remove(key);
                }
                return;
            default:
                // Each dispose lowers the shared count by one.
                ViewHolderCounter viewHolderCounter = (ViewHolderCounter) this.owner;
                // The listeners are removed only when the last holder is released.
                if (--viewHolderCounter.count == 0) {
                    Field controlsField = ReflectionCache.controlsField;
                    View layerView = (View) this.target;
                    ViewCompat.setOnApplyWindowInsetsListener(layerView, null);
                    // View.setWindowInsetsAnimationCallback exists from API 30, so older devices
                    // clear the compat listener instead.
                    if (Build.VERSION.SDK_INT >= 30) {
                        layerView.setWindowInsetsAnimationCallback(null);
                    } else {
                        ViewCompatLegacy.setOnApplyWindowInsetsListenerCompat(layerView, null);
                    }
                    layerView.removeOnAttachStateChangeListener(viewHolderCounter.attachListener);
                }
                return;
        }
    }
}
