package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The emoji font's loading on the initializer's own thread (kind 2). The app bundles no emoji font,
 * so there is nothing to load: the loader's thread is released.
 */
public final class LoaderRunnable implements Runnable {
    public final EmojiInitializer initializer;
    public final AnimationSpecBuilder loaderCallback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderRunnable(EmojiInitializer initializer, AnimationSpecBuilder loaderCallback, ThreadPoolExecutor executor, int kind) {
        this.initializer = initializer;
        this.loaderCallback = loaderCallback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
