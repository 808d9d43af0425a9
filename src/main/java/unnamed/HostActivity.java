package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * An activity that keeps view models: its store outlives configuration changes, and its factory
 * creates the app's view models from its retained component.
 */
public abstract class HostActivity extends Activity implements ViewModelStoreOwner, HasDefaultExtras {
    private ViewModelStore viewModelStore;
    private AppViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getViewModelStore();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** The intent's extras, as the default arguments of the activity's view models. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.map.put(CreationKeys.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /** The factory of the app's view models, over the retained component (made once). */
    public AppViewModelFactory viewModelFactory() {
        if (viewModelFactory == null) {
            HostViewModel host = (HostViewModel) ErrorWrapper.viewModel(HostViewModel.class, this, new AppViewModelFactory(this, 0), getDefaultViewModelCreationExtras(), null);
            ComponentHolder holder = host.componentHolder;
            viewModelFactory = new AppViewModelFactory(new ModuleComponent(holder.component, holder), 1);
        }
        return viewModelFactory;
    }

    /** What back does first: the content's back handlers, the latest first, until one takes it. */
    public final java.util.ArrayList<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }
}
