/*
 * Holds a Context and, on initialize, hands the loader callback to a LoaderRunnable running on a
 * fresh single-thread executor. Type 1 keeps the given context. Any other type keeps its
 * application context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements LoadTask {
    public final Context appContext;

    public EmojiInitializer(Context context, int type) {
        switch(type) {
            case 1:
                this.appContext = context;
                break;
            default:
                this.appContext = context.getApplicationContext();
                break;
        }
    }

    @Override
    public void initialize(AnimationSpecBuilder loaderCallback) {
        NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer");
        // With a core size of 0, a maximum of 1 and an unbounded queue, tasks run one at a time on
        // at most one thread named by the factory.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        // Lets the worker thread end after 15 idle seconds. The executor is also handed to the
        // runnable.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderRunnable(this, loaderCallback, threadPoolExecutor, 2));
    }
}
