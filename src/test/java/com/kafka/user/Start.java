package com.kafka.user;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.archive.local.ArchiveServer;
import org.openai.local.OpenAiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.media.MediaBrowserServiceCompat;

import com.sarahang.playback.core.services.PlayerService;

import unnamed.ConfigMapper;
import unnamed.FetchCore;
import unnamed.FetchInstanceRegistry;
import unnamed.MediaSessionHost;
import unnamed.Modifier;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.UiNode;

/**
 * The program's start in its host: builds MainActivity from the manifest under Robolectric
 * (through KafkaApplication), takes it to resumed and prints what its first screen shows: the
 * texts of its views and of its composed node tree.
 * Run by the README's start command; surefire's default pattern leaves it out of the test run.
 * It runs on the sample data of stubs/: a copy of stubs/sample-firestore as the Firestore folder (unless
 * the setting firebase.dir names one), the local archive server over stubs/archive-items and the
 * local OpenAI server (the summaries' chat API).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static MainActivity launch() {
        return launch(null);
    }

    /** MainActivity started by intent (null: as the launcher starts it). */
    public static MainActivity launch(Intent intent) {
        // The system binds the app's playback service for its clients; Robolectric binds only a
        // service it is given, so the host gives it the app's own. Its media session service is
        // MediaSessionHost (robolectric.properties names its shadows for every run), fresh for each start.
        MediaSessionHost.reset();
        Application app = RuntimeEnvironment.getApplication();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Closes the graph's download manager, if the run made it (item detail's and the library's view
     * models do): its namespace is held for the whole process until then, as the app holds it.
     */
    public static void closeDownloads(MainActivity activity) throws InterruptedException {
        if (!FetchInstanceRegistry.instances.containsKey("downloads")) {
            return;
        }
        ((FetchCore) ((KafkaApplication) activity.getApplication()).component.downloadClientProvider.get()).close();
        long end = System.currentTimeMillis() + 10_000;
        while (FetchInstanceRegistry.instances.containsKey("downloads") && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The texts that the activity's screen shows, in tree order. */
    public static List<String> screenTexts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts of the activity's composed node tree, in tree order. */
    public static List<String> nodeTexts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.root, texts);
        return texts;
    }

    private static void collect(UiNode node, List<String> texts) {
        ConfigMapper config = SemanticsModifiers.configOf((Modifier) node.modifier);
        Object text = config == null ? null : config.get(SemanticsProperties.TEXT);
        if (text instanceof List) {
            for (Object part : (List<?>) text) {
                texts.add(String.valueOf(part));
            }
        }
        for (UiNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /**
     * A copy of the sample Firestore folder as the run's Firebase folder, unless the setting names one:
     * set before the application is made, whose start signs the start's account in there.
     */
    @BeforeClass
    public static void useSampleFirestore() throws IOException {
        if (System.getProperty("firebase.dir") != null) {
            return;
        }
        File dir = Files.createTempDirectory("kafka-start").toFile();
        File firestore = new File(dir, "firestore");
        firestore.mkdirs();
        for (File file : new File("stubs/sample-firestore").listFiles()) {
            Files.copy(file.toPath(), new File(firestore, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("firebase.dir", dir.getPath());
    }

    /** Runs the main looper until the screen's texts stay the same for a second (ten seconds at most). */
    private static void settle(MainActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        long stable = System.currentTimeMillis();
        List<String> last = nodeTexts(activity);
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stable < 1000) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            List<String> now = nodeTexts(activity);
            if (!now.equals(last)) {
                last = now;
                stable = System.currentTimeMillis();
            }
        }
    }

    @Test
    public void main() throws Exception {
        ArchiveServer server = ArchiveServer.startForRun();
        OpenAiServer openAi = OpenAiServer.startForRun();
        try {
            MainActivity activity = launch();
            settle(activity);
            System.out.println("application: " + activity.getApplication().getClass().getName());
            System.out.println("activity: " + activity.getClass().getName() + " resumed=" + activity.isResumed());
            for (String text : screenTexts(activity)) {
                System.out.println("screen: " + text);
            }
            for (String text : nodeTexts(activity)) {
                System.out.println("node: " + text);
            }
        } finally {
            openAi.stop();
            server.stop();
        }
    }
}
