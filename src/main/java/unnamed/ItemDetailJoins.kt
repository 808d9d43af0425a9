package unnamed

/** Item detail's state under UiHelpers' name. */
typealias ItemDetailState = ItemDetailViewState

/** The app's navigator as the screens consume it (NavigatorLocals.local). */
typealias AppNavigator = Navigator

/** A bound reference to a view model's method of no arguments (updateFavorite). */
typealias FunctionRef0 = MethodReference

/** The annotated text builder's ranges. */
typealias AnnotationRange = MutableRange

/** The app logger's levels and level setting. */
typealias LogSeverity = LogLevel
typealias LogConfig = LogSinkConfig

object Loggers {
    /** The app's logger. */
    @JvmField val main: LogSink = AppLogger.logger
}

object ViewModelOwners {
    @JvmStatic fun current(composer: ComposeComposer): ViewModelStoreOwner? = ViewModelLocals.currentOwner(composer)
}

object ViewModelResolver {
    @JvmStatic
    fun resolve(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: ViewModelCreator, extras: CreationExtras, composer: ComposeComposer): ViewModel =
        ErrorWrapper.viewModel(modelClass, owner, factory, extras, composer)
}

object EmptyExtras {
    @JvmField val instance: CreationExtras = ExtrasHolder.EmptyExtras
}
