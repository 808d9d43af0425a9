/*
 * Adapts one target object to many callback interfaces, so a single class can serve as listener,
 * mapper, task continuation, deferred handler, HTTP sender and database action. Each instance
 * holds a kind code and a target. Methods that switch on kind pick a branch by it, and every
 * method casts target to the type it needs, so a given kind and target pair only suits the methods
 * written for it. Several methods just forward to a static helper, while sendRequest,
 * unregisterListener and execute do their work inline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class DelegatingCallback implements ValueConsumer, SuccessContinuation, Deferred.DeferredHandler, ValueMapper, Supplier, Continuation, GuardedAction, EventListener.Factory {
    /**
     * Read only by execute, handle and then(Task); a kind that none of those switches names, such
     * as the 9 set by the Function2 constructor, falls into their default branches.
     */
    public final int kind;
    /**
     * Stored as Object and cast anew in each method, so a target of the wrong type fails with
     * ClassCastException at call time, not at construction.
     */
    public final Object target;

    /**
     * The cast requires the function to be a Kotlin Lambda instance, not merely any Function2.
     */
    public DelegatingCallback(Function2 function) {
        this.kind = 9;
        this.target = (Lambda) function;
    }

    /**
     * The function is fetched from the holder on every call rather than cached, so whichever
     * function the holder holds at that moment receives obj.
     */
    @Override
    public final void accept(Object obj) {
        ((Function1) ((StateHolder) this.target).getValue()).invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * Posts the payload as gzip-compressed JSON and reports the outcome as a CctResponse of status
     * code, optional redirect URL and a wait value read from the body. Connect and encode failures
     * come back as synthetic 500 or 400 responses, but an IOException while reading the status or
     * the body propagates to the caller.
     */
    public final CctResponse sendRequest(Object obj) throws IOException {
        CctRequest cctRequest = (CctRequest) obj;
        CctBackendConfig cctBackendConfig = (CctBackendConfig) this.target;
        URL url = cctRequest.url;
        String tagFor = LogUtils.tagFor("CctTransportBackend");
        if (Log.isLoggable(tagFor, 4)) {
            Log.i(tagFor, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) cctRequest.url.openConnection();
        // Connecting may take at most 30 seconds; the read timeout comes from the backend config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(cctBackendConfig.readTimeout);
        connection.setDoOutput(true);
        // With automatic redirects off, a 301, 302 or 307 reaches the status check below and is
        // handed back to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The key header is added only when the request carries a key.
        String apiKey = cctRequest.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while opening the connection and writing the gzipped body are mapped to 500/400.
        try (OutputStream outputStream = connection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            cctBackendConfig.encoder.encode(cctRequest.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            LogUtils.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new CctResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtils.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new CctResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = LogUtils.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        LogUtils.logHeader(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        LogUtils.logHeader(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // A redirect returns its Location header as the URL with a wait of 0; any other non-200
        // code returns bare, so a 404 gives CctResponse(404, null, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new CctResponse(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new CctResponse(responseCode, null, 0L);
        }
        // The body is gzip-decoded only when Content-Encoding is exactly "gzip"; otherwise the raw
        // stream is parsed, and the parsed value becomes the wait value.
        try (InputStream inputStream = connection.getInputStream();
                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream)
                        : inputStream) {
            long nextRequestWait = JsonReader.parse(new BufferedReader(new InputStreamReader(responseStream))).value;
            return new CctResponse(responseCode, null, nextRequestWait);
        }
    }

    /**
     * Builds a fresh list without the first entry equal to the target and publishes it, leaving
     * the old list object untouched. For example, items [a, b, a] with target a become [b, a]; if
     * no entry matches, an equal copy replaces the list. Holding LOCK stops another writer using
     * the same lock from publishing in between.
     */
    public final void unregisterListener() {
        Lambda lambdaBase = (Lambda) this.target;
        synchronized (GlobalListHolder.LOCK) {
            Iterable iterable = (List) GlobalListHolder.items;
            Intrinsics.checkParameterIsNotNull(iterable, "<this>");
            ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
            // Only the first matching entry is dropped.
            int removed = 0;
            for (Object next : iterable) {
                boolean keep = true;
                if (removed == 0 && Intrinsics.areEqual(next, lambdaBase)) {
                    removed = 1;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(next);
                }
            }
            GlobalListHolder.items = arrayList;
        }
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            // Deletes every row of log_event_dropped and sets last_metrics_upload_ms from the
            // state in one transaction. Marking it successful before endTransaction commits both
            // statements; ending it after a throw without that mark rolls both back.
            case 10: {
                LogEventHolder logEventHolder = (LogEventHolder) obj;
                EventStoreHelper eventStoreHelper = (EventStoreHelper) logEventHolder.store;
                SQLiteDatabase database = eventStoreHelper.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStoreHelper.state.getLastMetricsUploadMs()).execute();
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return null;
                } catch (Throwable e) {
                    database.endTransaction();
                    throw e;
                }
            }
            // Reads every dropped-event row through a CursorMapper given the fresh empty map and
            // holder. The finally block ends the transaction even when reading throws, and the
            // exception then propagates.
            default: {
                EventStoreHelper store = (EventStoreHelper) ((StoreHolder) obj);
                store.getClass();
                int count = DroppedEventsResult.defaultCount;
                DroppedEventsHolder droppedEventsHolder = new DroppedEventsHolder();
                droppedEventsHolder.source = null;
                droppedEventsHolder.events = new ArrayList();
                droppedEventsHolder.reason = null;
                droppedEventsHolder.description = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                DroppedEventsResult result;
                try {
                    result = (DroppedEventsResult) EventStoreHelper.readDroppedEvents(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(store, hashMap, droppedEventsHolder, 6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }
    }

    @Override
    public final Object get() {
        return IndexBackfiller.a((IndexBackfiller) this.target);
    }

    /**
     * Kinds 3 and 5 pick their own targets; every other kind treats target as a remote config
     * listener.
     */
    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 3:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 5:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * The caller must pair kind with a target of the type that the matching methods cast to.
     */
    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 7 passes the task to the query helper; every other kind expects a CountDownLatch
     * target.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 7:
                return Query.c((Query) this.target, task);
            default:
                return Utils.b((CountDownLatch) this.target, task);
        }
    }

    /**
     * The container produced by the previous task is passed on together with the stored fetch
     * response.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }
}
