/*
 * Builds, by integer id, each object of an app-wide dependency graph: coroutine dispatchers, HTTP
 * caches and clients, a download client, serializers, a Room database, Firebase-backed
 * repositories, media playback parts, analytics and an API service factory. A ComponentFactory
 * pairs a module with one id, and get() runs the branch for that id. Most branches do not build
 * their dependencies themselves but ask other providers on the module (cacheProvider,
 * authProvider, jsonProvider and so on) and cast what comes back. Building one object can
 * therefore call into the providers of several others.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Debug

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.model.SerializationPolymorphicDefaultPair
import com.kafka.data.model.homepage.HomepageCollectionResponse
import com.sarahang.playback.core.services.PlayerService

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Creates the instance bound to [id] in [module]. */
class ComponentFactory(
  @JvmField val module: AppComponent,
  @JvmField val id: Int
) : InstanceProvider {
  /**
   * Each call runs the branch for the id again and returns what it builds, typed Any?, so callers
   * must cast the result as the branches here do. An id outside 0 to 30 throws AssertionError
   * carrying the id.
   */
  override fun get(): Any? {
    when (this.id) {
      0 -> {
        val background = DispatcherRegistry.background
        val io = DispatcherRegistry.io
        val default = DefaultDispatcherHolder.dispatcher
        return CoroutineDispatchers(background, io, default)
      }
      // Builds the download client in stages: a disk-cached client builder, read and write
      // timeouts in milliseconds from TimeConstants, header-level logging, a downloader type from
      // remote config, a temp store, then a configuration that is published and turned into
      // modules.
      1 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val diskCache = module.cacheProvider.get() as Cache
        val diskBuilder = NetworkModule.newClientBuilder(diskCache)
        val requestTimeout: Long = TimeConstants.getLongDuration()
        val requestTimeoutTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
        val requestTimeoutBuilder = diskBuilder.readTimeout(requestTimeout,
            requestTimeoutTimeUnit).writeTimeout(TimeConstants.getLongDuration(),
            requestTimeoutTimeUnit)
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        val httpClient: OkHttpClient = requestTimeoutBuilder.addInterceptor(httpLoggingInterceptor).build()
        ProvisionChecks.requireProvided(httpClient)
        val notifier = module.notifierProvider.get() as DownloadNotifier
        val remoteConfig = module.remoteConfigProvider.get() as RemoteConfig
        // Only the exact value "parallel" selects PARALLEL; any other value, including a missing
        // one, falls back to SEQUENTIAL.
        val downloaderType: DownloaderType = if (remoteConfig.get("downloader_type") == "parallel")
            DownloaderType.PARALLEL else DownloaderType.SEQUENTIAL
        val context1: Context = context.applicationContext
        val networkType = DownloadDefaults.networkType
        val logger = DownloadDefaults.logger
        val fileServerDownloader = DownloadDefaults.fileServerDownloader
        // The temp directory sits under the app's absolute files directory, ending in
        // "/_fetchData/temp".
        val tempFileStore = TempFileStore(context1, context1.filesDir.absoluteFile.toString() +
            "/_fetchData/temp")
        val prioritySort = DownloadDefaults.prioritySort
        val httpFileDownloader = HttpFileDownloader(httpClient, downloaderType)
        // A logger still on the default tag takes the namespace as its tag.
        if (logger.tag == "fetch2") {
          logger.tag = "downloads"
        }
        // The namespace passed here is "downloads", the same value given to the logger tag above.
        val configuration = DownloadConfiguration(context1, "downloads", 2000L, httpFileDownloader,
            networkType, logger, fileServerDownloader, tempFileStore, notifier, prioritySort,
            300000L, 4)
        // The configuration is published as the shared default under AppModule.configLock, so code
        // that reads it while holding the same lock sees the completed assignment.
        synchronized(AppModule.configLock) {
          AppModule.defaultConfiguration = configuration
        }
        // The returned client takes its namespace, logger and configuration from the built modules
        // rather than from the local configuration object.
        val modules = DownloadModules.build(configuration)
        val builtConfiguration = modules.configuration
        return DownloadClient(builtConfiguration.namespace, builtConfiguration, modules.workerHandler,
            modules.mainHandler, modules.downloadHandler, builtConfiguration.logger,
            modules.listeners, modules.database)
      }
      // A disk cache of 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB) in the context's cache
      // directory.
      2 -> {
        val context: Context = Ub0.a0(module.contextModule.context)
        ProvisionChecks.requireProvided(context)
        val file = context.cacheDir
        return Cache(file, 10L * 1024L * 1024L)
      }
      3 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        return DownloadNotifier(context)
      }
      4 -> {
        val json = module.jsonProvider.get() as JsonFormat
        return RemoteConfig(json)
      }
      // The renderer wraps the serializer registry that the module's serializerRegistryProvider
      // supplies.
      5 -> {
        val serializerRegistry = module.serializerRegistryProvider.get() as SerializerRegistry
        return ComposeRenderer.create(IndexedBlock(serializerRegistry, 6))
      }
      // Registers one polymorphic default, under which HomepageCollectionResponse falls back to
      // HomepageCollectionResponse.Unknown; the other four maps stay empty.
      6 -> {
        val pair = SerializationPolymorphicDefaultPair(
            HomepageCollectionResponse::class,
            HomepageCollectionResponse.Unknown::class)
        val singleSize = SetConstants.singleSize
        val pairs = SingleItemSet(pair)
        val serializers = HashMap<KClass<*>, Any>()
        val polyBase2Serializers = HashMap<KClass<*>, Any>()
        val polyBase2NamedSerializers = HashMap<KClass<*>, Any>()
        val polyBase2DefaultProvider = HashMap<KClass<*>, Any>()
        val polyBase2NamedDefaultProvider = HashMap<KClass<*>, Any>()
        // For each pair, a provider wrapping the default class is stored under its base class in
        // the named default-provider map.
        for (current in pairs) {
          val box = current as SerializationPolymorphicDefaultPair<*, *>
          val kClass: KClass<*> = box.base
          val defaultClass: KClass<*> = box.default
          val provider = IndexedBlock(defaultClass, 5)
          val previous: Any? = polyBase2NamedDefaultProvider[kClass]
          // The check uses equals, so registering an equal provider again for the same base is
          // accepted, while a different one throws. With a single pair the map is empty before its
          // first put, so the check cannot fire here.
          if (previous != null && previous != provider) {
            throw IllegalArgumentException(
                "Default deserializers provider for $kClass is already registered: $previous")
          }
          polyBase2NamedDefaultProvider[kClass] = provider
        }
        return SerializerRegistry(serializers, polyBase2Serializers, polyBase2NamedSerializers,
            polyBase2DefaultProvider, polyBase2NamedDefaultProvider)
      }
      // The database file is named "kafka.db". Migration is not required and destructive fallback
      // is enabled on the builder.
      7 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val builder = DatabaseBuilders.newBuilder(context, KafkaRoomDatabase::class.java, "kafka.db")
        builder.migrationRequired = false
        builder.destructiveFallback = true
        // Debug mode is turned on only if a debugger is attached at the moment this branch runs.
        if (Debug.isDebuggerConnected()) {
          builder.debugMode = true
        }
        return builder.build() as KafkaRoomDatabase
      }
      // The session gets its Firestore repository and account repository from their providers, not
      // from new instances.
      8 -> {
        val authRepository = module.firestoreRepositoryProvider.get() as FirestoreRepository
        val userRepository = module.accountRepositoryProvider.get() as AccountRepository
        return AccountSession(authRepository, userRepository)
      }
      9 -> {
        val holder = module.firestoreHolderProvider.get() as FirestoreHolder
        val firestore = module.firestoreProvider.get() as FirebaseFirestore
        val firebaseAuth = module.authProvider.get() as FirebaseAuth
        return FirestoreRepository(holder, firestore, firebaseAuth)
      }
      10 -> {
        val firestore = module.firestoreProvider.get() as FirebaseFirestore
        return FirestoreHolder(firestore)
      }
      // Both Firebase entries return the platform's default instance from getInstance().
      11 -> return FirebaseFirestore.getInstance()
      12 -> return FirebaseAuth.getInstance()
      13 -> {
        val firebaseAuth = module.authProvider.get() as FirebaseAuth
        return AccountRepository(firebaseAuth)
      }
      // The general API client shares the disk cache and adds RequestInterceptor to every request
      // it sends.
      14 -> {
        val diskCache = module.cacheProvider.get() as Cache
        val interceptor = RequestInterceptor()
        val client: OkHttpClient = NetworkModule.newClientBuilder(diskCache).addInterceptor(interceptor).build()
        ProvisionChecks.requireProvided(client)
        return client
      }
      // The queue controller is bound to PlayerService through a ComponentName built from the
      // application context.
      15 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val audioPlayer = module.audioPlayerProvider.get() as AudioPlayer
        val queueControllerImpl = module.queueController()
        val mediaNotificationHandler = SchemeUtils(20)
        val componentName = ComponentName(context, PlayerService::class.java)
        return MediaQueueController(context, componentName, audioPlayer, queueControllerImpl,
            mediaNotificationHandler)
      }
      // Unlike ids 1 and 14, the player client starts from a plain OkHttpClient.Builder. It keeps
      // the shared disk cache, retries on connection failure and applies the read, write and
      // connect timeouts in milliseconds.
      16 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val diskCache = module.cacheProvider.get() as Cache
        val cacheSize = PlayerNetworkDefaults.cacheSize
        val builder = OkHttpClient.Builder().cache(diskCache).retryOnConnectionFailure(true)
        val readTimeOut: Long = PlayerNetworkDefaults.readWriteTimeout
        val readTimeOutTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
        val client: OkHttpClient = builder.readTimeout(readTimeOut, readTimeOutTimeUnit)
            .writeTimeout(readTimeOut, readTimeOutTimeUnit)
            .connectTimeout(PlayerNetworkDefaults.connectTimeout, readTimeOutTimeUnit).build()
        ProvisionChecks.requireProvided(client)
        val schemeUtils = SchemeUtils(20)
        return AudioPlayer(context, client, schemeUtils)
      }
      // The context and the auth context are read from the same contextModule, and each is checked
      // separately before use.
      17 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val shared = SharedProviders.from(module.appModule)
        val component = module
        val authContext: Context = component.contextModule.context
        ProvisionChecks.requireProvided(authContext)
        val auth = component.authProvider.get() as FirebaseAuth
        // The repository handed to the tracker is built from the room module, the context and
        // FirebaseAuth.
        val bookInfoDb = RoomProviders.provideAuthRepository(component.roomModule, authContext, auth)
        val logBuilder = LogBuilder()
        return AnalyticsTracker(context, shared, bookInfoDb, logBuilder)
      }
      18 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        return RoomProviders.provideWorkManagerFactory(module.appModule, context)
      }
      19 -> {
        val lock = ApplicationHolder.instanceLock
        // The application object is taken from the context module and must be present before the
        // holder is built.
        val application: Application = Ub0.a0(module.contextModule.context)
        ProvisionChecks.requireProvided(application)
        return ApplicationHolder(application)
      }
      20 -> return EventChannel()
      21 -> {
        val userRepository = module.accountRepositoryProvider.get() as AccountRepository
        val dispatchers = module.dispatchersProvider.get() as CoroutineDispatchers
        return UserMapper(userRepository, dispatchers)
      }
      // The scheduler pulls the download client, preferences, analytics and event channel from
      // their providers, and gets two more dependencies straight from module methods.
      22 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val coreHandler = module.downloadClientProvider.get() as DownloadClient
        val dispatcher = Dispatcher2(coreHandler)
        val coreStore = module.preferencesProvider.get() as PreferencesDataStore
        val downloadJobCreater = module.playerEntry()
        val workScheduler = module.downloadJobCreate()
        val analytics = module.analyticsProvider.get() as AnalyticsTracker
        val tracker = module.eventChannelProvider.get() as EventChannel
        return Scheduler(context, dispatcher, coreStore, downloadJobCreater, workScheduler,
            analytics, tracker)
      }
      23 -> return DefaultService()
      24 -> {
        // The sync manager combines a sync source from the module with the Firestore repository,
        // the account repository and the shared dispatchers.
        val syncSource = module.syncSource()
        val bookInfoDb = module.firestoreRepositoryProvider.get() as FirestoreRepository
        val userRepository = module.accountRepositoryProvider.get() as AccountRepository
        val dispatchers = module.dispatchersProvider.get() as CoroutineDispatchers
        return SyncManager(syncSource, bookInfoDb, userRepository, dispatchers)
      }
      // Assembles the API service factory: base URL validation, a JSON converter, a client with
      // the logging interceptor added, then fixed orders of call adapters and converters.
      25 -> {
        val okHttp = module.okHttpClientProvider.get() as OkHttpClient
        val json = module.jsonProvider.get() as JsonFormat
        val interceptor = module.loggingInterceptorProvider.get() as HttpLoggingInterceptor
        val platform = RuntimePlatform.current
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<AdapterFactory>()
        // The archive's base URL comes from the setting (archive.baseUrl), the archive's own by default.
        val baseUrl = NetworkModule.archiveBaseUrl().toHttpUrl()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.pathSegments
        // The last path segment is empty only when the path ends with a slash. A path of "/api/"
        // splits into ["api", ""] and passes, while "/api" splits into ["api"] and throws.
        if ("" != pathSegments[pathSegments.size - 1]) {
          throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val contentType = "application/json".toMediaType()
        val converter = TaggedHolder(json, 13)
        converterFactories.add(ContentTypeConverterFactory(contentType, converter))
        // The client is derived from the shared one through newBuilder, so the interceptor is
        // added only to this copy.
        val client: OkHttpClient = okHttp.newBuilder().addInterceptor(interceptor).build()
        Objects.requireNonNull(client, "client == null")
        val callbackExecutor = platform.callbackExecutor()
        // Call adapters keep any caller-supplied ones first (none here), then
        // AsyncAdapterFactory.INSTANCE, then the factory bound to the platform's callback
        // executor.
        val callAdapterFactoriesCopy = ArrayList<AdapterFactory>(callAdapterFactories)
        val executorAdapterFactory = ExecutorAdapterFactory(callbackExecutor)
        callAdapterFactoriesCopy.addAll(
            Arrays.asList<AdapterFactory>(AsyncAdapterFactory.INSTANCE, executorAdapterFactory))
        // The capacity adds 2 for the built-in converters placed around the supplied ones: 1 JSON
        // factory + 2 = 3.
        val converterCount = converterFactories.size + 2
        val allConverterFactories = ArrayList<Any>(converterCount)
        val defaultConverters = DefaultConverters()
        defaultConverters.enabled = true
        // Converter order is DefaultConverters first, then the JSON converter, then
        // OptionalConverterSource last.
        allConverterFactories.add(defaultConverters)
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(Collections.singletonList(OptionalConverterSource.INSTANCE))
        // Both lists are wrapped as unmodifiable before the factory receives them.
        val converterFactoriesUnmodifiable = Collections.unmodifiableList(allConverterFactories)
        val callAdapterFactoriesUnmodifiable = Collections.unmodifiableList(callAdapterFactoriesCopy)
        return ApiServiceFactory(client, baseUrl, converterFactoriesUnmodifiable,
            callAdapterFactoriesUnmodifiable, callbackExecutor)
      }
      // This interceptor logs full bodies, unlike the header-level one built inside id 1, and is
      // the one that id 25 receives from loggingInterceptorProvider.
      26 -> {
        val newInstance = HttpLoggingInterceptor()
        newInstance.level = HttpLoggingInterceptor.Level.BODY
        return newInstance
      }
      27 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        // The review tracker combines the shared providers, analytics and the preferences store.
        val shared = SharedProviders.from(module.appModule)
        val tracker = module.analyticsProvider.get() as AnalyticsTracker
        val coreHandler = module.preferencesProvider.get() as PreferencesDataStore
        return ReviewTracker(context, shared, tracker, coreHandler)
      }
      // queueController() is called three times in this branch. Whether the calls return the same
      // instance depends on the module.
      28 -> {
        val context: Context = module.contextModule.context
        ProvisionChecks.requireProvided(context)
        val audioPlayer = module.audioPlayerProvider.get() as AudioPlayer
        val controller = module.queueController()
        val notificationHandler = SchemeUtils(20)
        val queueController = PlayerQueueController(controller, notificationHandler)
        val focusContext: Context = module.contextModule.context
        ProvisionChecks.requireProvided(focusContext)
        // Audio focus is managed with the same context, checked again before use.
        val audioFocusManager = AudioFocusManager(focusContext)
        val controller1 = module.queueController()
        val tempFileStore = module.tempFileStore()
        val states = module.queueController()
        val stateSaver = Dispatcher2(states, 26)
        // The playback state receives a dispatcher derived from the module itself.
        val componentDispatcher = AppComponent.dispatcherFor(module)
        val schemeUtils = SchemeUtils(20)
        return PlaybackState2(context, audioPlayer, queueController, audioFocusManager, controller1,
            tempFileStore, stateSaver, componentDispatcher, schemeUtils)
      }
      29 -> {
        val bookInfoDb = module.firestoreRepositoryProvider.get() as FirestoreRepository
        return FirestoreObserver(bookInfoDb)
      }
      30 -> {
        // The config state reads its strings through a StringProvider that wraps the remote
        // config.
        val remoteConfig = module.remoteConfigProvider.get() as RemoteConfig
        val repository = StringProvider(remoteConfig)
        return RemoteConfigState(repository)
      }
      else -> throw AssertionError(this.id)
    }
  }
}
