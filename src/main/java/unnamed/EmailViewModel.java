/*
 * View model that holds the email login and register actions with their stores and services, and
 * exposes one UI state. That state combines the UserMapper's user flow, the form store's state and
 * a refresh signal, which EmailStateReducer turns into an EmailUiState that stateIn holds in the
 * view model's scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Patterns;

import kotlinx.coroutines.flow.Flow;

public final class EmailViewModel extends BaseViewModel {
    public final EmailLoginAction loginAction;
    public final EmailRegisterAction registerAction;
    public final EmailFormStore formStore;
    public final AuthRepository authRepository;
    public final UserPreferences userPreferences;
    public final EventChannel snackbarManager;
    public final AnalyticsTracker analytics;
    public final RemoteConfig remoteConfig;
    public final RefreshSignal refreshSignal;
    public final SourceFlowWrapper state;

    public static boolean isValidEmail(CharSequence charSequence) {
        return charSequence.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    /** The email check under the name the password reset's action calls (ActionHandler 16). */
    public static boolean isValid(CharSequence charSequence) {
        return isValidEmail(charSequence);
    }

    public EmailViewModel(EmailLoginAction loginAction, EmailRegisterAction registerAction, EmailFormStore formStore, AuthRepository authRepository, UserPreferences userPreferences, EventChannel eventChannel, AnalyticsTracker companion, RemoteConfig remoteConfig, UserMapper userMapper) {
        Intrinsics.checkParameterIsNotNull(eventChannel, "snackbarManager");
        Intrinsics.checkParameterIsNotNull(companion, "analytics");
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        Intrinsics.checkParameterIsNotNull(userMapper, "observeUser");
        this.loginAction = loginAction;
        this.registerAction = registerAction;
        this.formStore = formStore;
        this.authRepository = authRepository;
        this.userPreferences = userPreferences;
        this.snackbarManager = eventChannel;
        this.analytics = companion;
        this.remoteConfig = remoteConfig;
        this.refreshSignal = new RefreshSignal(22);
        // The last argument is the state readers see before the combined flow produces its first
        // value.
        this.state = FlowOperators.stateIn(CoroutineLauncher.combine((Flow) userMapper.flow, formStore.formState, this.refreshSignal.asFlow(), new EmailStateReducer(this, null)), CoroutineScopeProvider.scopeOf(this), new EmailUiState(null, false, false));
        // Runs after state is built, so the combined flow already refers to userMapper.flow when
        // the mapper is first invoked.
        userMapper.invoke(new UserFilterState());
    }
}
