/*
 * Builds a new view model on each get(). The id picks a case in a switch, and that case assembles
 * repositories, DAOs and data sources from the AppComponent that the component holds, then passes
 * them to the view model's constructor. Shared services come from the graph's providers through
 * the small static helpers, which cast each provider's result. DAOs, repositories and mappers are
 * constructed anew on every call. The id is final, so one holder always makes the same kind of
 * view model.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.kafka.data.api.ArchiveService;
import com.kafka.data.db.KafkaRoomDatabase_Impl;

/**
 * Creates one of the app's view models, chosen by id (the order of ComponentBuilder's fields), from
 * its component's graph. An id whose view model is not written throws AssertionError.
 */
public final class ProviderHolder implements InstanceProvider {
    /**
     * The graph comes from here, and so does the savedStateHandle that the screen view models for
     * ids 3, 4, 5, 7, 12, 15 and 16 receive.
     */
    public final ComponentBuilder component;
    /**
     * Ids 0 to 8 and 11 to 17 have cases; 9, 10 or any other value reaches the default case.
     */
    public final int id;

    public ProviderHolder(ComponentBuilder component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent graph = component.appComponent;
        // The cases are not in numeric order (7 comes before 6), but each one returns, so the
        // order has no effect.
        switch (id) {
            case 0: {
                // One AuthRepository goes to both email actions and to the view model itself, so
                // login, register and the view model share that object.
                AuthRepository auth = (AuthRepository) RoomProviders.provideAuthRepository(graph.roomModule, graph.contextModule.context, auth(graph));
                return new EmailViewModel(new EmailLoginAction(auth), new EmailRegisterAction(auth), new EmailFormStore(), auth,
                        preferences(graph), (EventChannel) graph.eventChannelProvider.get(), analytics(graph), remoteConfig(graph),
                        (UserMapper) graph.userMapperProvider.get());
            }
            case 1: {
                // The holder is fetched once. The homepage collection repository takes the whole
                // holder, while the recent-items source takes only its firestore field.
                FirestoreHolder firestore = (FirestoreHolder) graph.firestoreHolderProvider.get();
                ItemRepository items = new ItemRepository(new ItemDao(database(graph)),
                        new HomepageCollectionRepository(firestore, new ItemMapper(0), kotlin.Unit.INSTANCE, ObserveHomepageKt.homepageModule), archiveRepository(graph));
                // The same ItemRepository feeds both the mapper and the RecommendationRepository.
                HomepageCollectionMapper mapper = new HomepageCollectionMapper(items, remoteConfig(graph),
                        new RecommendationRepository(auth(graph), items, dispatchers(graph)));
                return new HomeViewModel(new ObserveHomepage(firestore, preferences(graph), mapper),
                        new ObserveRecentItems(new RecentItemsDataSource(firestore.firestore), account(graph)), graph.navigator);
            }
            case 2:
                return new NavBarViewModel(graph.navigator);
            case 3: {
                KafkaRoomDatabase_Impl db = database(graph);
                ItemDao itemDao = new ItemDao(db);
                // One RecentSearchDao goes to the query function and also straight to the view
                // model, over the same database as the item DAO.
                RecentSearchDao recentSearches = new RecentSearchDao(db);
                return new SearchViewModel(component.savedStateHandle, archiveRepository(graph),
                        new QueryMapper(dispatchers(graph), ArchiveSource.INSTANCE, new FileDataSource(itemDao, preferences(graph))),
                        new FileQueryFunction(dispatchers(graph), recentSearches), recentSearches, graph.navigator);
            }
            case 4: {
                FirestoreHolder firestore = (FirestoreHolder) graph.firestoreHolderProvider.get();
                // The summary generator combines the Firestore summaries, a store over the
                // database, and the OpenAiRepository on the graph's dispatchers.
                return new SummaryViewModel(component.savedStateHandle, new SummaryGenerator(new SummaryRepository(firestore),
                        new PreferencesStore(database(graph)), new OpenAiRepository(), dispatchers(graph)));
            }
            case 5: {
                KafkaRoomDatabase_Impl db = database(graph);
                // The downloader is fetched once; its downloads() flow and the manager itself both
                // reach the view model.
                CanvasManager downloader = (CanvasManager) graph.downloaderProvider.get();
                return new ItemDetailViewModel(new FileQueryFunction(dispatchers(graph), new FileLookup(db)), component.savedStateHandle,
                        new FlowInteractor(downloader.downloads()), new InternetArchiveClient(archiveRepository(graph)),
                        (MediaQueueController) graph.mediaQueueProvider.get(), downloader, graph.navigator, analytics(graph), remoteConfig(graph));
            }
            // The dispatchers, item DAO, archive repository and favorites repository are built
            // once and reused across arguments, while each PreferencesStore is constructed
            // separately over the same database.
            case 7: {
                KafkaRoomDatabase_Impl db = database(graph);
                CoroutineDispatchers dispatchers = dispatchers(graph);
                ItemDao itemDao = new ItemDao(db);
                ArchiveRepository archive = archiveRepository(graph);
                FavoritesRepository favorites = new FavoritesRepository(((FirestoreHolder) graph.firestoreHolderProvider.get()).firestore);
                // FlowThreeHolder gets a lambda rather than a controller, so the media queue
                // provider is asked only when the lambda runs, once per run.
                return new ItemDetailViewModel2(new FileQueryFunction(dispatchers, new PreferencesStore(db)),
                        new DispatchingMapper(dispatchers, new ItemDownloads((CanvasManager) graph.downloaderProvider.get(), new FileLookup(db)), 1),
                        new QueryMapper(dispatchers, new RecentAudioDao(db), graph.queueController()), component.savedStateHandle,
                        new FlowSevenHolder(favorites, account(graph)), new FlowOneHolder(archive),
                        new QueryMapper(dispatchers, new QueryMapper(dispatchers, ArchiveSource.INSTANCE, new FileDataSource(itemDao, preferences(graph))), itemDao),
                        new FlowTwoHolder(favorites, account(graph), new PreferencesStore(db)),
                        new FlowThreeHolder(() -> (MediaQueueController) graph.mediaQueueProvider.get()),
                        new FileQueryFunction(dispatchers, new CreatorItemsSource(new PreferencesStore(db), itemDao)), new FlowFourHolder(archive),
                        new FlowFiveHolder(preferences(graph)), graph.navigator, remoteConfig(graph), (EventChannel) graph.eventChannelProvider.get(),
                        analytics(graph), (ReviewTracker) graph.reviewTrackerProvider.get(), (Application) graph.contextModule.context);
            }
            case 6:
                // The context is cast to Application for the app version and notification checks;
                // a context of any other type throws ClassCastException here.
                return new ProfileViewModel((UserMapper) graph.userMapperProvider.get(), preferences(graph),
                        new SignOutTask(new SignOutHolder(account(graph))),
                        new FirebaseServices(auth(graph), (FirestoreHolder) graph.firestoreHolderProvider.get()), graph.navigator,
                        (EventChannel) graph.eventChannelProvider.get(), (Application) graph.contextModule.context);
            case 8:
                // The sleep timer drives the media queue controller the provider returns.
                return new PlayerSession(analytics(graph), new SleepTimer((MediaQueueController) graph.mediaQueueProvider.get()));
            case 12: {
                KafkaRoomDatabase_Impl db = database(graph);
                return new ReaderViewModel(new FileLookup(db), remoteConfig(graph), component.savedStateHandle, new RecentTextDao(db),
                        new RecentItemsDataSource(firestore(graph).firestore), auth(graph), analytics(graph), new PreferencesStore(db),
                        (CanvasManager) graph.downloaderProvider.get(), graph.navigator);
            }
            case 16: {
                KafkaRoomDatabase_Impl db = database(graph);
                // This is the same DispatchingMapper over ItemDownloads as in case 7, but with
                // kind 0 where case 7 passes 1.
                return new FileDetailViewModel(new DispatchingMapper(dispatchers(graph), new ItemDownloads((CanvasManager) graph.downloaderProvider.get(), new FileLookup(db)), 0),
                        new FileQueryFunction(dispatchers(graph), new RecentTextDao(db)), (EventChannel) graph.eventChannelProvider.get(), component.savedStateHandle);
            }
            case 13:
                return new ListingViewModel(new FavoritesRepository(firestore(graph).firestore), account(graph), preferences(graph), graph.navigator);
            case 14:
                return new DownloadsViewModel((CanvasManager) graph.downloaderProvider.get(), graph.navigator, analytics(graph));
            case 11:
                return new ErrorSink(new RecentTextDao(database(graph)), (CanvasManager) graph.downloaderProvider.get());
            case 15: {
                KafkaRoomDatabase_Impl db = database(graph);
                return new OnlineReaderViewModel(component.savedStateHandle, archiveRepository(graph), new FileQueryFunction(dispatchers(graph), new RecentTextDao(db)),
                        new FileLookup(db), new RecentItemsDataSource(firestore(graph).firestore), auth(graph));
            }
            case 17: {
                // One recent-items data source backs both the observing source and the helper, so
                // both work on the same Firestore instance.
                RecentItemsDataSource recent = new RecentItemsDataSource(firestore(graph).firestore);
                return new NavigatorViewModel(new RecentItemsSource(new ObserveRecentItems(recent, account(graph))),
                        new RecentItemsHelper(recent, account(graph)), new RecentTextDao(database(graph)), graph.navigator, analytics(graph));
            }
            default:
                // The message carries the id, so an unknown id shows up as, for example,
                // AssertionError: 9.
                throw new AssertionError(id);
        }
    }

    /**
     * Each helper calls its provider's get() again and casts the result; whether repeated calls
     * give the same object depends on the provider.
     */
    private static KafkaRoomDatabase_Impl database(AppComponent graph) {
        return (KafkaRoomDatabase_Impl) graph.databaseProvider.get();
    }

    private static FirestoreHolder firestore(AppComponent graph) {
        return (FirestoreHolder) graph.firestoreHolderProvider.get();
    }

    private static PreferencesDataStore preferences(AppComponent graph) {
        return (PreferencesDataStore) graph.preferencesProvider.get();
    }

    private static RemoteConfig remoteConfig(AppComponent graph) {
        return (RemoteConfig) graph.remoteConfigProvider.get();
    }

    private static CoroutineDispatchers dispatchers(AppComponent graph) {
        return (CoroutineDispatchers) graph.dispatchersProvider.get();
    }

    private static FirebaseAuth auth(AppComponent graph) {
        return (FirebaseAuth) graph.authProvider.get();
    }

    private static AccountRepository account(AppComponent graph) {
        return (AccountRepository) graph.accountRepositoryProvider.get();
    }

    private static AnalyticsTracker analytics(AppComponent graph) {
        return (AnalyticsTracker) graph.analyticsProvider.get();
    }

    /** The archive's repository over the web API's service (id 25) and the database's tables. */
    private static ArchiveRepository archiveRepository(AppComponent graph) {
        // Each call builds a new service, DAOs and repository, which is why case 7 calls this once
        // and passes the same archive to both FlowOneHolder and FlowFourHolder.
        ApiServiceFactory api = (ApiServiceFactory) graph.apiServiceFactoryProvider.get();
        KafkaRoomDatabase_Impl db = database(graph);
        return new ArchiveRepository(api.create(ArchiveService.class), api.baseUrl, new ItemDao(db), new PreferencesStore(db),
                new FileLookup(db), new RecentTextDao(db));
    }
}
