package unnamed

/** A view-model store, as TaggedHolder's provider names it. */
typealias ModelStore = ViewModelStore

typealias ModelFactory = ViewModelCreator

typealias ModelExtras = CreationExtras

/** Gives the view models of a store, made by the factory with the default extras. */
class ViewModelProviderImpl(
    @JvmField val store: ViewModelStore,
    @JvmField val factory: ViewModelCreator,
    @JvmField val defaultCreationExtras: CreationExtras,
)
