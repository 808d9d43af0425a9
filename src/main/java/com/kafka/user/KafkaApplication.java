package com.kafka.user;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AccountRepository;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.ConfigRepository;
import unnamed.ContextModule;
import unnamed.DownloadFileRepository;
import unnamed.DownloadSyncWorker;
import unnamed.EnsureSignedIn;
import unnamed.ObjectHolder;
import com.kafka.data.db.KafkaRoomDatabase_Impl;
import unnamed.PlaybackState2;
import unnamed.PlayerServiceHost;
import unnamed.QueueMetaDao;
import unnamed.RecentAudioDao;
import unnamed.RecentItemsRepository;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigInitializer;

/**
 * The program's application: it builds the program's own object graph by plain construction when
 * it is created, and hands it to the parts that ask for it.
 */
public class KafkaApplication extends Application implements PlayerServiceHost {
    /** The program's object graph. */
    public AppComponent component;
    /** The remote flags read once a run: the player's theme and whether this version is below the lowest supported one. */
    public ConfigRepository configRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new ContextModule(this));
        // Nobody signed in: an anonymous account, as EnsureSignedIn makes it (a signed-in account is kept).
        EnsureSignedIn ensureSignedIn = new EnsureSignedIn(new AccountRepository(FirebaseAuth.getInstance()));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ensureSignedIn.ensureSignedIn((Continuation) continuation));
        // The app's start work, once the application is up: the remote flag the analytics report.
        new Handler(Looper.getMainLooper()).post(() -> new RemoteConfigInitializer((RemoteConfig) component.remoteConfigProvider.get(),
                (AnalyticsTracker) component.analyticsProvider.get()).initialize());
        // The downloads' sync: each finished text download becomes the reader's recent text.
        new Handler(Looper.getMainLooper()).post(() -> new DownloadFileRepository(component).sync());
        // Their Firestore copy: a finished download is kept under the signed-in account, a deleted one removed.
        new Handler(Looper.getMainLooper()).post(() -> new DownloadSyncWorker(component).sync());
        configRepository = new ConfigRepository((RemoteConfig) component.remoteConfigProvider.get());
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((Boolean) configRepository.updateRequired.getValue()) {
                Log.w("ConfigRepository", "min_supported_version is above this version: an update is required");
            }
        });
    }

    /** The player the playback service runs: the graph's one. */
    @Override
    public PlaybackState2 playbackState() {
        return (PlaybackState2) component.playbackStateProvider.get();
    }

    @Override
    public QueueMetaDao queueStore() {
        return new QueueMetaDao((KafkaRoomDatabase_Impl) component.databaseProvider.get());
    }

    @Override
    public ObjectHolder preferences() {
        return new ObjectHolder(component.preferencesProvider.get(), component.jsonProvider.get());
    }

    @Override
    public RecentItemsRepository recentItems() {
        return new RecentItemsRepository(new RecentAudioDao((KafkaRoomDatabase_Impl) component.databaseProvider.get()));
    }
}
