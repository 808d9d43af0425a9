package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Downloads through the download manager built as the app's object graph builds it, from a local
 * HTTP server: progress to completion and the list, a server's 404, delete while running.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private static final byte[] BYTES = new byte[100_000];
    private HttpServer server;
    private String base;
    private Context context;
    private FetchCore fetch;
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < BYTES.length; i++) {
            BYTES[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/book.txt", exchange -> {
            exchange.sendResponseHeaders(200, BYTES.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < BYTES.length; i += 10_000) {
                    out.write(BYTES, i, 10_000);
                    out.flush();
                    sleep(20);
                }
            }
        });
        server.createContext("/files/slow.mp3", exchange -> {
            exchange.sendResponseHeaders(200, 1_000_000);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 100; i++) {
                    out.write(new byte[10_000]);
                    out.flush();
                    sleep(100);
                }
            } catch (java.io.IOException closedByClient) {
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        context = RuntimeEnvironment.getApplication();
        // As the app's graph builds its download client.
        DownloadConfiguration configuration = new DownloadConfiguration(context, "downloads", 50L,
                new HttpFileDownloader(new OkHttpClient(), DownloaderType.SEQUENTIAL), DownloadDefaults.networkType,
                DownloadDefaults.logger, DownloadDefaults.fileServerDownloader,
                new TempFileStore(context, context.getFilesDir() + "/_fetchData/temp"), new DownloadNotifier(context),
                DownloadDefaults.prioritySort, 300000L, 4);
        FetchComponents modules = DownloadModules.build(configuration);
        fetch = new DownloadClient(configuration.namespace, modules.getConfiguration(), modules.getWorkerHandler(),
                modules.getMainHandler(), modules.getDownloadHandler(), configuration.logger, modules.getListeners(),
                modules.getDatabase());
        fetch.addListener(new DownloadListener() {
            @Override
            public void onProgress(Download download) {
                events.add("progress " + ((DownloadInfo) download).getDownloaded());
            }

            @Override
            public void onCompleted(Download download) {
                events.add("completed");
            }

            @Override
            public void onError(Download download, FetchError error, Throwable throwable) {
                events.add("error " + error);
            }

            @Override
            public void onDeleted(Download download) {
                events.add("deleted");
            }
        });
    }

    @After
    public void tearDown() {
        fetch.close();
        await(() -> !FetchInstanceRegistry.instances.containsKey("downloads"));
        server.stop(0);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    private int enqueue(String name) {
        Request request = new Request(base + "/files/" + name, context.getFilesDir() + "/downloads/" + name);
        List<Object> enqueued = new ArrayList<>();
        fetch.enqueue(Collections.singletonList(request), results -> {
            enqueued.addAll(results);
            return kotlin.Unit.INSTANCE;
        }, null);
        await(() -> !enqueued.isEmpty());
        return ((Download) ((kotlin.Pair) enqueued.get(0)).getFirst()).getId();
    }

    private List<Download> downloads() {
        List<Download> found = new ArrayList<>();
        boolean[] done = new boolean[1];
        fetch.getDownloads(list -> {
            found.addAll(list);
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> done[0]);
        return found;
    }

    private void delete(int id) {
        boolean[] done = new boolean[1];
        fetch.delete(Collections.singletonList(id), list -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> done[0]);
    }

    @Test
    public void aFileDownloadsWithProgressIsListedAndIsDeletedWithItsFile() throws Exception {
        int id = enqueue("book.txt");
        await(() -> events.contains("completed"));

        assertTrue(events.get(0), events.get(0).startsWith("progress"));
        assertTrue(events.stream().anyMatch(e -> e.startsWith("progress") && !e.equals("progress 0")));
        File file = new File(context.getFilesDir(), "downloads/book.txt");
        assertTrue(java.util.Arrays.equals(BYTES, Files.readAllBytes(file.toPath())));
        DownloadInfo listed = (DownloadInfo) downloads().get(0);
        assertEquals(id, listed.getId());
        assertEquals(DownloadStatus.COMPLETED, listed.getStatus());
        assertEquals(100, listed.getProgress());

        delete(id);
        assertTrue(downloads().isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void aMissingFileFailsWithTheServersRefusal() {
        enqueue("missing.pdf");
        await(() -> events.stream().anyMatch(e -> e.startsWith("error")));

        assertTrue(events.contains("error " + FetchError.REQUEST_NOT_SUCCESSFUL));
        DownloadInfo listed = (DownloadInfo) downloads().get(0);
        assertEquals(DownloadStatus.FAILED, listed.getStatus());
        assertEquals(FetchError.REQUEST_NOT_SUCCESSFUL, listed.getError());
    }

    @Test
    public void aRunningDownloadIsStoppedWhenDeleted() {
        int id = enqueue("slow.mp3");
        await(() -> events.stream().anyMatch(e -> e.startsWith("progress") && !e.equals("progress 0")));

        delete(id);
        sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(downloads().isEmpty());
        assertFalse(new File(context.getFilesDir(), "downloads/slow.mp3").exists());
        assertFalse(events.contains("completed"));
        assertFalse(fetch.core.downloadManager.isActive(id));
    }
}
