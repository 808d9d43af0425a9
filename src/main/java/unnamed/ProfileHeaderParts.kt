package unnamed

import com.kafka.user.R

/** The profile header's buttons (ProfileHeaderContent 1): the signed-in user's title with sign-out, or the way to log in. */
object ProfileButtons {
    @JvmStatic
    fun userButton(title: String, modifier: Modifier?, onClick: Function0<*>, composer: Mv, changed: Int) {
        val c = composer as ComposeComposer
        SearchContentKt.text(c, title, modifier ?: ModifierCompanion.INSTANCE)
        button(c, StringResources.stringResource(R.string.sign_out, c)) { onClick.invoke() }
    }

    @JvmStatic
    fun signInButton(modifier: Modifier?, onClick: Function0<*>, composer: Mv, changed: Int) {
        val c = composer as ComposeComposer
        button(c, StringResources.stringResource(R.string.login, c)) { onClick.invoke() }
    }
}

/** The profile header's clicks on the profile's view model: 4 signs out, 5 opens the login. */
class ProfileActionLambda(@JvmField val viewModel: ProfileViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 4) viewModel.signOut() else viewModel.openLogin()
}

/** The profile's image (ProfileHeaderContent 0); its container holds the content in a box (the image is not drawn). */
class ProfileImage {
    companion object {
        @JvmStatic
        fun container(image: ProfileImage, modifier: Modifier, shape: Int, color: Long, content: ComposableContent3, composer: Composer, changed: Int) {
            NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier) {
                content.invoke(composer, 0)
            }
        }
    }
}

/** The image picker's action (ProfileHeaderContent 0); no member of it is called. */
interface PickerAction

/** The profile image's content (ProfileHeaderContent 0): the loading indicator while loading; the rest is told by no file. */
class ProfileStateContent(@JvmField val loading: Boolean, @JvmField val showPicker: MutableValue, @JvmField val onPick: PickerAction) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) =
        LoadingIndicatorKt.loadingIndicator(null, loading, composer as Mv, 0, 0)
}

/** A colour as the row's text takes it (ProfileHeaderContent's status row): the colour itself. */
object ColorResolver {
    @JvmStatic
    fun resolve(color: Long, composer: Mv): Long = color
}

/** The status row's click (ProfileHeaderContent, kind 9): runs the handler. */
class Lambda2(@JvmField val handler: Function0<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        handler.invoke()
    }
}
