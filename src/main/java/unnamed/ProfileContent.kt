package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.kafka.user.R

/** The Profile destination's screen (ScreenContent.PROFILE): (scope, back-stack entry, composer, changed). */
@JvmField
val PROFILE_SCREEN: Function4<Any?, Any?, Any?, Any?, Any?> = { _, _, composer, _ ->
    profileScreen(composer as ComposeComposer)
}

/**
 * The profile: its header (ProfileHeaderContent 1: the signed-in user's name with sign-out, or the way to
 * log in; the loading indicator while loading) and the user's email; the theme
 * and true contrast; the feedback form (its text, and an email to answer at); the app's version.
 */
fun profileScreen(composer: ComposeComposer) {
    composer.startRestartGroup(1025313719)
    val viewModel = screenViewModel(ProfileViewModel::class.java, composer)
    val state = DelayKt.collectAsState(viewModel.state, viewModel.state.value, composer, 8).value as ProfileViewState
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val feedback = rememberState(composer, "")
    val feedbackEmail = rememberState(composer, "")

    SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
    val user = state.currentUser
    ProfileHeaderContent(state.isLoading, user, user?.let { it.displayName.ifEmpty { it.email ?: "" } }, viewModel).invoke(composer, 0)
    composer.startReplaceGroup(1025313720)
    if (user != null && user.displayName.isNotEmpty() && user.email != null) SearchContentKt.text(composer, user.email, ModifierCompanion.INSTANCE)
    composer.end(false)
    SearchContentKt.text(composer, context.getString(R.string.theme), ModifierCompanion.INSTANCE)
    for ((theme, label) in listOf(ConfigSetter.SYSTEM to R.string.theme_system, ConfigSetter.LIGHT to R.string.theme_light, ConfigSetter.DARK to R.string.theme_dark)) {
        SearchContentKt.chip(composer, context.getString(label), state.theme == theme) { viewModel.setTheme(theme) }
    }
    SearchContentKt.chip(composer, context.getString(R.string.true_contrast), state.trueContrast) { viewModel.setTrueContrast(!state.trueContrast) }
    textField(composer, "feedback", context.getString(R.string.feedback), feedback.value as String, TextFieldCallback(feedback, 1))
    textField(composer, "feedback_email", context.getString(R.string.email), feedbackEmail.value as String, TextFieldCallback(feedbackEmail, 0))
    button(composer, context.getString(R.string.send_feedback)) {
        viewModel.sendFeedback(feedback.value as String, feedbackEmail.value as String)
    }
    SearchContentKt.text(composer, context.getString(R.string.app_version, state.appVersion), ModifierCompanion.INSTANCE)
    composer.end(true)
    composer.endRestartGroup()?.block = { c: Any?, _: Any? -> profileScreen(c as ComposeComposer) }
}
