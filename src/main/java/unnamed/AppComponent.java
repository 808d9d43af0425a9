package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

/**
 * The program's object graph, built once by the application: its modules, and a provider for each
 * binding (ComponentFactory creates the instance of each id; each is made once, on first use).
 */
public final class AppComponent implements AppEntryPoint {
    public final ContextModule contextModule;
    /** The application's module (the process scope, the preferences store). */
    public final DataStoreModule appModule = new DataStoreModule();
    /** The module of the auth repository's binding. */
    public final SchemeUtils roomModule = new SchemeUtils(0);
    /** The component that activities' retained components are built on: this one. */
    public final AppComponent component = this;
    /** The app's one navigator: every view model that takes a Navigator gets it. */
    public final Navigator navigator = new Navigator();

    public final InstanceProvider dispatchersProvider = provider(0);
    public final InstanceProvider downloadClientProvider = provider(1);
    public final InstanceProvider cacheProvider = provider(2);
    public final InstanceProvider notifierProvider = provider(3);
    public final InstanceProvider remoteConfigProvider = provider(4);
    public final InstanceProvider jsonProvider = provider(5);
    public final InstanceProvider serializerRegistryProvider = provider(6);
    public final InstanceProvider databaseProvider = provider(7);
    public final InstanceProvider accountSessionProvider = provider(8);
    public final InstanceProvider firestoreRepositoryProvider = provider(9);
    public final InstanceProvider firestoreHolderProvider = provider(10);
    public final InstanceProvider firestoreProvider = provider(11);
    public final InstanceProvider authProvider = provider(12);
    public final InstanceProvider accountRepositoryProvider = provider(13);
    public final InstanceProvider okHttpClientProvider = provider(14);
    public final InstanceProvider mediaQueueProvider = provider(15);
    public final InstanceProvider audioPlayerProvider = provider(16);
    public final InstanceProvider analyticsProvider = provider(17);
    public final InstanceProvider preferencesProvider = provider(18);
    public final InstanceProvider applicationProvider = provider(19);
    public final InstanceProvider eventChannelProvider = provider(20);
    public final InstanceProvider userMapperProvider = provider(21);
    public final InstanceProvider downloaderProvider = provider(22);
    public final InstanceProvider defaultServiceProvider = provider(23);
    public final InstanceProvider syncManagerProvider = provider(24);
    public final InstanceProvider apiServiceFactoryProvider = provider(25);
    public final InstanceProvider loggingInterceptorProvider = provider(26);
    public final InstanceProvider reviewTrackerProvider = provider(27);
    public final InstanceProvider playbackStateProvider = provider(28);
    public final InstanceProvider firestoreObserverProvider = provider(29);
    public final InstanceProvider remoteConfigStateProvider = provider(30);

    public AppComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    private InstanceProvider provider(int id) {
        return new ScopedProvider(new ComponentFactory(this, id));
    }

    private KafkaRoomDatabase_Impl database() {
        return (KafkaRoomDatabase_Impl) databaseProvider.get();
    }

    /** The player's audio source: the File table's audio files. */
    public TaggedHolder queueController() {
        return new TaggedHolder(new FileLookup(database()), 0);
    }

    /** The player's temporary files, in the app's cache folder. */
    public TempFileStore tempFileStore() {
        return new TempFileStore(contextModule.context, contextModule.context.getCacheDir().getAbsolutePath() + "/player");
    }

    /** The local data the sync manager keeps in step with Firestore: the app's database. */
    public Object syncSource() {
        return databaseProvider.get();
    }

    /** The downloader's requests (download_requests). */
    public DownloadRequestDao playerEntry() {
        return new DownloadRequestDao(database());
    }

    /** The downloader's job scheduler: none (downloads run in the download manager itself). */
    public Object downloadJobCreate() {
        return null;
    }

    /** The player's dispatchers (the graph's). */
    public static CoroutineDispatchers dispatcherFor(AppComponent module) {
        return (CoroutineDispatchers) module.dispatchersProvider.get();
    }
}
