/*
 * A two-argument Compose lambda that takes a composer and an int of change flags; the variant
 * picks one of three bodies that run against the target object. Variant 0 shows a title string as
 * text, and variant 1 renders a profile button wired to the controller's openProfile. Any other
 * variant composes the main activity's content: it reads preferences, remembers a sheet state and
 * callbacks, builds a navigation controller and stores it on the activity, then wraps everything
 * in a theme container. Every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.user.MainActivity;

import java.util.Arrays;

public final class ComposeContent implements Function2 {
    /**
     * Decides how target is cast: TitleHolder for 0, ProfileController for 1, MainActivity for any
     * other value.
     */
    public final int variant;
    public final Object target;

    public ComposeContent(Object method, int i) {
        this.variant = i;
        this.target = method;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument carries change flags. When the masked bits equal 2 and the
                // composer reports it may skip, the whole group is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title resource is resolved to a string on every run of this body and
                    // passed positionally to AppTextField.Text.
                    AppTextField.Text(StringResources.stringResource(((TitleHolder) obj3).title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // This variant masks with 11 rather than 3 before comparing with 2.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each run builds a new method reference that binds openProfile to the target
                    // controller.
                    ProfileButton.render(new MethodReference(0, (ProfileController) obj3, ProfileController.class, "openProfile", "openProfile()V", 0, 0), composer2, 0);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) obj3;
                    PreferencesDataStore preferencesDataStore = activity.preferencesStore;
                    // preferencesStore is checked before each of its three reads; if it has not
                    // been assigned, the read throws UninitializedPropertyAccessException.
                    if (preferencesDataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesStore");
                        throw null;
                    }
                    // The theme flow is exposed as state, and ConfigSetter.SYSTEM is the value
                    // until the flow emits.
                    MutableState collectAsState = DelayKt.collectAsState(ConfigMapper.observeTheme(preferencesDataStore), ConfigSetter.SYSTEM, composer3, 48);
                    PreferencesDataStore preferencesDataStore2 = activity.preferencesStore;
                    if (preferencesDataStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesStore");
                        throw null;
                    }
                    boolean collectBoolean = PreferenceUtils.collectBoolean(preferencesDataStore2, composer3);
                    // Each startReplaceableGroup needs a matching endGroup. This outer group is
                    // closed by the second of the two back-to-back endGroup calls that follow the
                    // sheet callback.
                    composer3.startReplaceableGroup(1239834474);
                    SchemeHolder schemeHolder = new SchemeHolder(null, 7);
                    composer3.startReplaceableGroup(-579282048);
                    Object rememberedValue = composer3.rememberedValue();
                    EmptyValue empty = ComposerKt.Empty;
                    // Remember pattern: ComposerKt.Empty marks a slot with nothing stored yet. The
                    // first composition creates and stores the selector, and later compositions
                    // reuse it.
                    if (rememberedValue == empty) {
                        rememberedValue = new SettingsValueSelector(29);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer3.endGroup(false);
                    SheetStateHolder sheetStateHolder = androidx.compose.material.a.c(schemeHolder, function1, true, composer3, 454, 0);
                    composer3.startReplaceableGroup(-579279638);
                    // The sheet callback is rebuilt only when the sheet state holder changes or
                    // the slot is empty.
                    boolean changed = composer3.changed(sheetStateHolder);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new SheetCallback(sheetStateHolder);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    SheetCallback sheetCallback = (SheetCallback) rememberedValue2;
                    composer3.endGroup(false);
                    composer3.endGroup(false);
                    SheetCallback[] stateHolderArr = {sheetCallback};
                    Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.b);
                    // The one-element callback array is copied and passed as the inputs for the
                    // navigation controller, with a saver built from SAVE and a ContextLauncher
                    // for this context.
                    Object[] copyOf = Arrays.copyOf(stateHolderArr, 1);
                    StateSaverLambdas saveLambda = StateSaverLambdas.SAVE;
                    ContextLauncher contextLauncher = new ContextLauncher(context, 18);
                    RetryListener defaultSaver = Savers.DEFAULT;
                    RetryListener retryListener = new RetryListener(saveLambda, contextLauncher);
                    boolean changedInstance = composer3.changedInstance(context);
                    Object rememberedValue3 = composer3.rememberedValue();
                    // The controller factory is recreated only when the Context instance changes.
                    if (changedInstance || rememberedValue3 == empty) {
                        rememberedValue3 = new ContextCallbackFactory(context, 23);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    NavigationController rememberNavigationController = (NavigationController) ThreadLocalPool.rememberNavigationController(copyOf, retryListener, null, (Function0) rememberedValue3, composer3, 0, 4);
                    SheetCallback stateHolder = stateHolderArr[0];
                    // On every run of this body, the sheet callback is added to the controller's
                    // listeners and the controller is assigned to the activity.
                    rememberNavigationController.listeners.add(stateHolder);
                    activity.navigationController = rememberNavigationController;
                    Boolean valueOf = Boolean.valueOf(collectBoolean);
                    composer3.startReplaceableGroup(-1198049076);
                    // The non-short-circuit | makes both change checks run, so the composer
                    // records each comparison. The effect callback is rebuilt when either the
                    // activity or the flag changes.
                    boolean changed2 = composer3.changedInstance(activity) | composer3.changed(collectBoolean);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new ActivityCallback(activity, collectBoolean);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    composer3.endGroup(false);
                    // The effect is keyed on the boolean preference, so a change to the flag
                    // restarts it with the new callback.
                    Builders.disposableEffect(valueOf, function12, composer3);
                    PreferencesDataStore preferencesDataStore3 = activity.preferencesStore;
                    if (preferencesDataStore3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesStore");
                        throw null;
                    }
                    boolean collectBoolean2 = PreferenceUtils.collectBoolean(preferencesDataStore3, composer3);
                    RemoteConfig remoteConfig = activity.remoteConfig;
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    // The theme receives a second read of the preference flag, the remote
                    // "true_contrast_enabled" value, and a composable lambda that renders
                    // ThemeContent with the activity, the sheet callback and the theme state.
                    PreferenceUtils.ThemeContainer(collectBoolean2, remoteConfig.getBoolean("true_contrast_enabled"), ComposeUtilKt.composableLambda(-1570657223, composer3, new ThemeContent(activity, sheetCallback, collectAsState, 6)), composer3, 384);
                }
                return unit;
        }
    }
}
