package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.kafka.user.R
import kotlinx.coroutines.CoroutineScope

/** The Login destination's screen (ScreenContent.LOGIN): (scope, back-stack entry, composer, changed). */
@JvmField
val LOGIN_SCREEN: Function4<Any?, Any?, Any?, Any?, Any?> = { _, _, composer, _ ->
    loginScreen(composer as ComposeComposer)
}

/**
 * The login screen: the email and password fields, log in (the form's own checks first), sign up,
 * the password reset and the request under way (its messages are the shell's); once a user is signed
 * in, back to where the user came from.
 */
@Suppress("UNCHECKED_CAST")
fun loginScreen(composer: ComposeComposer) {
    composer.startRestartGroup(-1897834504)
    val viewModel = screenViewModel(EmailViewModel::class.java, composer)
    val state = DelayKt.collectAsState(viewModel.state, viewModel.state.value, composer, 8).value as EmailUiState
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val navigator = composer.consume(NavigatorLocals.local) as Navigator
    val username = rememberState(composer, TextFieldValue("", WriterFactory.selectionAt(0, 0), 4))
    val password = rememberState(composer, TextFieldValue("", WriterFactory.selectionAt(0, 0), 4))
    val email = (username.value as TextFieldValue).text
    val secret = (password.value as TextFieldValue).text
    val user = state.currentUser
    val back: suspend CoroutineScope.() -> Unit = { if (user != null) navigator.navigateBack() }
    SideEffects.launchedEffect(user, back as Function2<Any?, Any?, Any?>, composer)

    SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
    SearchContentKt.text(composer, context.getString(R.string.login), ModifierCompanion.INSTANCE)
    textField(composer, "email", context.getString(R.string.email), email, TextFieldCallback(username, 2))
    textField(composer, "password", context.getString(R.string.password), "*".repeat(secret.length), TextFieldCallback(password, 3))
    button(composer, context.getString(R.string.login)) { loginAction(viewModel).invoke(email, secret) }
    button(composer, context.getString(R.string.sign_up)) { registerAction(viewModel).invoke(email, secret) }
    button(composer, context.getString(R.string.forgot_password)) { resetPasswordAction(viewModel).invoke(email) }
    composer.startReplaceGroup(-1897834505)
    if (state.isLoading) SearchContentKt.text(composer, context.getString(R.string.please_wait), ModifierCompanion.INSTANCE)
    if (state.resetMailSent) SearchContentKt.text(composer, context.getString(R.string.password_reset_sent), ModifierCompanion.INSTANCE)
    composer.end(false)
    composer.end(true)
    composer.endRestartGroup()?.block = { c: Any?, _: Any? -> loginScreen(c as ComposeComposer) }
}

/** Log in: the email is checked first, then the password's length, before the auth service is asked. */
fun loginAction(viewModel: EmailViewModel): Function2<Any?, Any?, Any?> =
    ForwardingFunctionReference(2, viewModel, EmailViewModel::class.java, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 7)

/** Sign up: no checks of the form's own, the auth service's rules decide. */
fun registerAction(viewModel: EmailViewModel): Function2<Any?, Any?, Any?> =
    ForwardingFunctionReference(2, viewModel, EmailViewModel::class.java, "signUp", "signUp(Ljava/lang/String;Ljava/lang/String;)V", 0, 8)

/** The password reset: a mail for a well-formed email, else the invalid-email message. */
fun resetPasswordAction(viewModel: EmailViewModel): Function1<Any?, Any?> =
    ActionHandler(1, viewModel, EmailViewModel::class.java, "resetPassword", "resetPassword(Ljava/lang/String;)V", 0, 16)

/** The view model of the nearest view-model store (the route's entry), made by its factory. */
fun <T> screenViewModel(modelClass: Class<T>, composer: ComposeComposer): T {
    val owner = ViewModelLocals.currentOwner(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactories.createFactory(owner, composer)
    val extras = (owner as? HasDefaultExtras)?.defaultViewModelCreationExtras ?: ExtrasHolder.EmptyExtras
    @Suppress("UNCHECKED_CAST")
    return ErrorWrapper.viewModel(modelClass, owner, factory, extras, composer) as T
}

/** A state remembered by the composition, at initial first. */
fun rememberState(composer: ComposeComposer, initial: Any?): MutableState {
    var remembered = composer.rememberedValue()
    if (remembered === ComposerKt.Empty) {
        remembered = ThreadLocalPool.mutableStateOf(initial, SharedObjects.structuralPolicy)
        composer.updateRememberedValue(remembered)
    }
    return remembered as MutableState
}

/** A text field: its label and value, and what is entered (its SetText action) handed to onText. */
fun textField(composer: ComposeComposer, tag: String, label: String, value: String, onText: Function1<Any?, Any?>) {
    val modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, tag)
        .then(SemanticsElement(false, false, { receiver ->
            (receiver as SemanticsReceiver).set(SemanticsProperties.SET_TEXT, onText)
            Unit
        }))
    SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier)
    SearchContentKt.text(composer, label, ModifierCompanion.INSTANCE)
    SearchContentKt.text(composer, value, ModifierCompanion.INSTANCE)
    composer.end(true)
}

/** A clickable text. */
fun button(composer: ComposeComposer, label: String, onClick: () -> Unit) {
    SearchContentKt.text(composer, label, androidx.compose.foundation.a.e(7, onClick, ModifierCompanion.INSTANCE, null, false))
}
