package unnamed

/** The slot of a bound reference to a view model's one-argument method (openFiles, goToCreator, ...). */
typealias FunctionRef1 = ActionHandler

/** A bound reference to a view model's method of two arguments (openItemDetail). */
typealias FunctionRef2 = ForwardingFunctionReference

/** ActionLambda3 case 7 (read or play) bound to the view model and context. */
typealias ContextBoundAction = ActionLambda3

/** TagChipsRow's (kind 5) and LayoutTypeToggle's recomposition: the composable again with its arguments. */
class CallbackRestart private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val changed: Int) : (Any?, Any?) -> Any? {
    constructor(tags: List<String>?, changed: Int, kind: Int, onTagSelect: (Any?) -> Any?) : this(kind, tags, onTagSelect, changed)
    constructor(layoutType: LayoutType, onLayoutTypeChange: (Any?) -> Any?, changed: Int) : this(0, layoutType, onLayoutTypeChange, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = ComposableContent3.updateChangedFlags(changed or 1)
        if (kind == 5) {
            UiHelpers.TagChipsRow(first as List<String>?, second as (Any?) -> Any?, composer as ComposeComposer, flags)
        } else {
            UiHelpers.LayoutTypeToggle(first as LayoutType, second as (Any?) -> Any?, composer as ComposeComposer, flags)
        }
        return Unit
    }
}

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
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}

/** A selectable row's content: the option's label. */
class SelectableRowContent(private val option: SelectableOption, private val selected: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NodeEmitter.text(composer as Composer, option.label, ModifierCompanion.INSTANCE, null)
        return Unit
    }
}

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

class ViewModelScreenRestart(private val viewModel: ItemDetailViewModel2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.ItemDetailScreen(viewModel, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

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

class RemoteImageRestart(
    private val url: String, private val modifier: Modifier, private val scale: ImageScale?, private val tint: Any?, private val filter: Any?,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.RemoteImage(url, modifier, scale, null, null, composer as ComposeComposer, ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The layout toggle's click: the other layout than the one shown. */
class LayoutTypeToggleClick(private val onLayoutTypeChange: (Any?) -> Any?, private val layoutType: LayoutType) : () -> Any? {
    override fun invoke(): Any? = onLayoutTypeChange(if (layoutType == LayoutType.Grid) LayoutType.List else LayoutType.Grid)
}

/** The layout toggle's icon (kind 4). */
class LayoutTypeIconContent(private val icon: IconImage, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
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
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUtils.FileItemRow(itemId, primaryLabel, onPrimaryAction, openFiles, isFavorite, showFiles, toggleFavorite, composer as Composer,
            ComposableContent3.updateChangedFlags(changed or 1))
        return Unit
    }
}
