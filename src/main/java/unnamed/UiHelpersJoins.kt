/*
 * Type aliases for callback and restart slots, and small lambda classes that hold a composable
 * call's arguments. Most of the classes are restart lambdas: invoked with a composer, they call
 * their composable again with the stored arguments and a changed word that has its lowest bit set
 * and is passed through updateChangedFlags. The second invoke argument is ignored. The content
 * classes instead forward to caller content, or emit a label or an icon. Every invoke returns
 * Unit.
 */
package unnamed

/** The slot of a bound reference to a view model's one-argument method (openFiles, goToCreator, ...). */
typealias FunctionRef1 = ActionHandler

/** A bound reference to a view model's method of two arguments (openItemDetail). */
typealias FunctionRef2 = ForwardingFunctionReference

/** ActionLambda3 case 7 (read or play) bound to the view model and context. */
typealias ContextBoundAction = ActionLambda3

/** RestrictedAudioMessage's (kind 3) and CoverImageOrPlaceholder's (4) recomposition. */
typealias FlagTextRestart = ActionLambda

/** FavoriteToggleButton's recomposition (kind 2). */
typealias FavoriteRestart = ActionLambda

/** ItemDetailContent's (kind 6) and FilePreview's (10) recomposition. */
typealias TripleArgRestart = ComposableLambda

/** ItemDetailRoute's (kind 6) and RecentTextPage's (8) recomposition. */
typealias QuadArgRestart = ComposeCallAdapter

/** LabeledIconButton's recomposition (kind 5). */
typealias IconRestart = ComposeCallAdapter

/** The file preview's view model. */
typealias FilePreviewViewModel = ErrorSink

/** TagChipsRow's (kind 5) and LayoutTypeToggle's recomposition: the composable again with its arguments. */
class CallbackRestart private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * Stores tags as first and onTagSelect as second, and keeps the kind it is given; invoke calls
     * TagChipsRow only when that kind is 5.
     */
    constructor(tags: List<String>?, changed: Int, kind: Int, onTagSelect: (Any?) -> Any?) : this(kind, tags, onTagSelect, changed)
    /**
     * Fixes kind at 0, so invoke always takes the LayoutTypeToggle branch, with layoutType as
     * first and the callback as second.
     */
    constructor(layoutType: LayoutType, onLayoutTypeChange: (Any?) -> Any?, changed: Int) : this(0, layoutType, onLayoutTypeChange, changed)

    /**
     * first and second are held as Any?, so the casts below bring back the types that the chosen
     * constructor stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Computed once for whichever branch runs; for example, changed 4 becomes 5 before
        // updateChangedFlags.
        val flags = ComposableContent3.updateChangedFlags(changed or 1)
        // Only kind 5 means TagChipsRow; any other kind, such as the 0 from the layout
        // constructor, calls LayoutTypeToggle.
        if (kind == 5) {
            UiHelpers.TagChipsRow(first as List<String>?, second as (Any?) -> Any?, composer as ComposeComposer, flags)
        } else {
            UiHelpers.LayoutTypeToggle(first as LayoutType, second as (Any?) -> Any?, composer as ComposeComposer, flags)
        }
        return Unit
    }
}

/**
 * Calls AnimatedHighlightBox again with the stored colours, flag, spec and content, using the
 * composer that invoke receives.
 */
class HighlightBoxRestart(
    private val base: Long, private val highlight: Long, private val highlighted: Boolean, private val spec: AnimationSpec?,
    private val content: ComposableContent3, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.AnimatedHighlightBox(base, highlight, highlighted, spec, content, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The highlight box's content (kind 4): the caller's content in the box. */
class HighlightBoxContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val content: ComposableContent3, private val progress: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Passes scope, composer and changed straight to the caller's content, so the box adds nothing
     * around it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}

/** A selectable row's content: the option's label. */
class SelectableRowContent(private val option: SelectableOption, private val selected: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The plain modifier companion is used, so the label node carries no click or semantics of
        // its own.
        NodeEmitter.text(composer as Composer, option.label, ModifierCompanion.INSTANCE, null)
        return Unit
    }
}

/**
 * Calls SelectableRow again with all seven stored values, in constructor order, followed by the
 * updated flags.
 */
class SelectableRowRestart(
    private val option: SelectableOption, private val selected: Boolean, private val onItemSelect: () -> Any?, private val enabled: Boolean,
    private val interactions: InteractionTracker?, private val background: Long, private val highlight: Long, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.SelectableRow(option, selected, onItemSelect, enabled, interactions, background, highlight, composer as ComposeComposer,
            ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Calls ItemDetailScreen again with only the view model; kind does not take part in the call.
 */
class ViewModelScreenRestart(private val viewModel: ItemDetailViewModel2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.ItemDetailScreen(viewModel, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Holds two changed words. Only the first gets its lowest bit set; changed1 goes through
 * updateChangedFlags as it is, and the defaults mask is forwarded unchanged so the composable can
 * fill in the arguments the caller omitted.
 */
class ItemDetailBodyRestart(
    private val state: ItemDetailViewState, private val onOpenDescription: (Any?) -> Any?, private val onOpenCreator: (Any?) -> Any?,
    private val onContextAction: (Any?) -> Any?, private val onOpenFiles: (Any?) -> Any?, private val onToggleFavorite: () -> Any?,
    private val onOpenSubject: (Any?) -> Any?, private val onOpenItem: (Any?, Any?) -> Any?, private val onOpenSummary: (Any?) -> Any?,
    private val modifier: Modifier, private val listState: ListState?, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.ItemDetailBody(state, onOpenDescription, onOpenCreator, onContextAction, onOpenFiles, onToggleFavorite, onOpenSubject, onOpenItem,
            onOpenSummary, modifier, listState, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1),
            ComposableContent3.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

/**
 * Calls RemoteImage again with the stored url, modifier and scale; the fourth and fifth arguments
 * are passed as null.
 */
class RemoteImageRestart(
    private val url: String, private val modifier: Modifier, private val scale: ImageScale?, private val tint: Any?, private val filter: Any?,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.RemoteImage(url, modifier, scale, null, null, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The layout toggle's click: ActionLambda2 case 14 (List to Grid, anything else to List). */
typealias LayoutTypeToggleClick = ActionLambda2

/** The layout toggle's icon (kind 4). */
class LayoutTypeIconContent(private val icon: IconImage, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Draws the stored icon through ImageVectorIcon into the composer passed in as the first
     * invoke argument.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButton.ImageVectorIcon(0, 10, 0L, composer as Composer, icon, null, null)
        return Unit
    }
}

/** The item buttons' recomposition (ComposeUtils.FileItemRow again with its arguments). */
class ActionsRestart(
    private val itemId: String, private val primaryLabel: String?, private val onPrimaryAction: (Any?) -> Any?, private val openFiles: (Any?) -> Any?,
    private val isFavorite: Boolean, private val showFiles: Boolean, private val toggleFavorite: () -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Calls FileItemRow again with the seven stored values, in constructor order.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.FileItemRow(itemId, primaryLabel, onPrimaryAction, openFiles, isFavorite, showFiles, toggleFavorite, composer as Composer,
            ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** ComposeUtils' composables' recompositions: each again with its arguments (the changed flags marked). */
class PagerRestart(
    private val state: PagerStateHolder, private val modifier: Modifier, private val padding: PaddingSpec, private val pageSize: PageSizing,
    private val beyondCount: Int, private val spacing: Float, private val alignment: VerticalBias, private val fling: SnapFling,
    private val scrollEnabled: Boolean, private val reverse: Boolean, private val key: ((Any?) -> Any?)?, private val connection: ScrollConnection,
    private val anchor: SnapAnchor, private val content: ComposableContent3?, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * PlaybackSlider receives the fourteen stored arguments in constructor order, then the
     * composer, both changed words (only the first with its lowest bit set) and the defaults mask
     * as given.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.PlaybackSlider(state, modifier, padding, pageSize, beyondCount, spacing, alignment, fling, scrollEnabled, reverse, key, connection,
            anchor, content, composer as Composer, ComposableContent3.updateChangedFlags(changed or 1), ComposableContent3.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

class ProgressRestart(
    private val playbackState: android.support.v4.media.session.PlaybackStateCompat, private val modifier: Modifier, private val height: Float,
    private val controller: MediaQueueController?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // PlaybackProgressBar takes its arguments in a different order from this constructor:
        // height and flags come first, then the composer, with playbackState last. Keep the two
        // orders in step when either one changes.
        ComposeUtils.PlaybackProgressBar(height, ComposableContent3.updateChangedFlags(changed or 1), composer as Composer, modifier, controller, playbackState)
        return Unit
    }
}

/**
 * dragging may be null; it is handed to ProgressLabels together with progress and topPadding as
 * they are.
 */
class LabelsRestart(private val progress: ProgressState, private val dragging: Float?, private val topPadding: Float, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.ProgressLabels(progress, dragging, topPadding, composer as Composer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** PlaybackProgress's recomposition: the first commit's ProgressDragInvoker. */
typealias SliderRestart = ProgressDragInvoker

/**
 * modifier and content may be null. The defaults mask is forwarded untouched so that
 * SettingsSection fills in whichever ones the caller left out.
 */
class SectionRestart(private val modifier: Modifier?, private val content: ComposableContent3?, private val changed: Int, private val defaults: Int,
                     @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.SettingsSection(modifier, content, composer as Composer, ComposableContent3.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/**
 * Unlike SectionRestart, this class has no defaults mask, so PreferenceHost receives the nullable
 * modifier, selection and content as stored.
 */
class HostRestart(private val modifier: Modifier?, private val selection: Selection?, private val onChange: (Any?) -> Any?,
                  private val content: ComposableContent3?, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.PreferenceHost(modifier, selection, onChange, content, composer as Composer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}
