/*
 * Creates view models on request in one of two ways, chosen by kind. Kind 0 builds a HostViewModel
 * from the application-wide component, reached through the source activity's application context.
 * Any other kind treats source as a ModuleComponent and builds a per-request component with a
 * saved-state scope from the extras. It then resolves the requested class either through a
 * provider map keyed by class name or through an assisted factory invoked by a creation callback
 * taken from the extras. The resulting view model then gets a handle registered with its registry,
 * when it has one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppViewModelFactory implements ViewModelCreator {
   public final int kind;
   public final Object source;

   public AppViewModelFactory(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final BaseViewModel create(Class modelClass, CopiedExtras extras) {
      Object source = this.source;
      switch (this.kind) {
         case 0: {
            // The holder carries the creation extras into the new view model.
            ExtrasHolder holder = new ExtrasHolder(11);
            holder.extras = extras;
            AppComponent component = ((AppComponent) (AppEntryPoint) RoomFlows.getInstance(ComposeUtils2.getApplication(((HostActivity) source).getApplicationContext()), AppEntryPoint.class)).component;
            ComponentHolder componentHolder = new ComponentHolder(component);
            return new HostViewModel(componentHolder, holder);
         }

         default: {
            CallbackState callbackState = new CallbackState();
            ScopeHolder scope = CommonFunctions.createSavedStateHandle(extras);
            ModuleComponent moduleComponent = (ModuleComponent) source;
            ComponentHolder componentHolder = (ComponentHolder) moduleComponent.componentHolder;
            AppComponent appComponent = (AppComponent) moduleComponent.appComponent;
            ComponentBuilder componentBuilder = new ComponentBuilder(appComponent, componentHolder, scope);
            ComponentBuilder entryPoint = (ComponentBuilder) (EntryPointFactory) RoomFlows.getInstance(componentBuilder, EntryPointFactory.class);
            // getClass() throws NullPointerException here when the lookup returned null, before
            // any provider field is read.
            entryPoint.getClass();

            // The size check and capacity match the 24 entries put below.
            ComposeUtilKt.requireNonNegative(24, "expectedSize");
            MapBuilder providers = new MapBuilder(24);
            int token = CoroutineScopeProvider.initToken;

            providers.put("unnamed.EmailViewModel",   entryPoint.emailViewModel);
            providers.put("unnamed.HomeViewModel",   entryPoint.yKViewModel);
            providers.put("unnamed.NavBarViewModel",  entryPoint.cLViewModel);
            providers.put("unnamed.SearchViewModel",  entryPoint.uRViewModel);
            providers.put("unnamed.SummaryViewModel",    entryPoint.rRViewModel);
            providers.put("unnamed.ItemDetailViewModel",  entryPoint.itemDetailViewModel);
            providers.put("unnamed.ProfileViewModel", entryPoint.c40ViewModel);
            providers.put("unnamed.ItemDetailViewModel2", entryPoint.itemDetailViewModel2);
            providers.put("unnamed.PlayerSession", entryPoint.xp0ViewModel);
            providers.put("wB0", entryPoint.wB0ViewModel);
            providers.put("XF0", entryPoint.xF0ViewModel);
            providers.put("unnamed.ErrorSink", entryPoint.errorSinkViewModel);
            providers.put("unnamed.ReaderViewModel", entryPoint.aN0ViewModel);
            providers.put("unnamed.ListingViewModel", entryPoint.rN0ViewModel);
            providers.put("unnamed.DownloadsViewModel", entryPoint.wN0ViewModel);
            providers.put("unnamed.OnlineReaderViewModel",   entryPoint.flowCollectorViewModel);
            providers.put("unnamed.FileDetailViewModel",  entryPoint.fileDetailViewModel);
            providers.put("unnamed.NavigatorViewModel",  entryPoint.navigatorViewModel);
            providers.put("uW0",  entryPoint.uW0ViewModel);
            providers.put("DW0", entryPoint.dW0ViewModel);
            providers.put("P21",  entryPoint.p21ViewModel);
            providers.put("a81",  entryPoint.a81ViewModel);
            providers.put("n91",  entryPoint.n91ViewModel);
            providers.put("be1",   entryPoint.be1ViewModel);

            // Keyed by the view models' class names as they are now called; a key still in its old
            // short form waits for its view model to be written. This is null for any class absent
            // from the map, and that case is handled below.
            ProviderHolder provider = (ProviderHolder) providers.build().get(modelClass.getName());

            AppUtils callbackKey = CreationKeys.CALLBACK_KEY;

            // This is null when the extras carry no creation callback; together with the assisted
            // map, it decides which path below is allowed.
            Function1 callback = (Function1) extras.map.get(callbackKey);

            ((EntryPointFactory) RoomFlows.getInstance(componentBuilder, EntryPointFactory.class)).getClass();
            // This is null for classes with no assisted factory; a class must be found in exactly
            // one of this map and the provider map.
            Object assistedFactory = AssistedFactories.ASSISTED_MAP.get(modelClass);

            BaseViewModel viewModel;
            // Worked cases: a provider with no callback and no assisted factory gives
            // provider.get(); an assisted factory plus a callback gives callback.invoke(factory);
            // neither a provider nor an assisted factory throws IllegalStateException; both found
            // throws AssertionError.
            if (assistedFactory == null) {
               // A callback is accepted only for assisted classes, so its presence here is an
               // error even when a provider exists.
               if (callback != null) {
                  throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
               }

               if (provider == null) {
                  throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
               }

               viewModel = (BaseViewModel) provider.get();
            } else {
               if (provider != null) {
                  throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
               }

               if (callback == null) {
                  throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
               }

               viewModel = (BaseViewModel) callback.invoke(assistedFactory);
            }

            // A fresh CallbackState is wrapped in a handle and registered with the view model's
            // registry; when that registry is null, the handle is not registered anywhere.
            ClosableHandle handle = new ClosableHandle(callbackState);
            // getClass() throws NullPointerException if the provider or callback produced null,
            // before the registry is read.
            viewModel.getClass();
            ClosableRegistry registry = viewModel.registry;
            if (registry != null) {
               registry.register(handle);
            }
            return viewModel;
         }
      }
   }
}
