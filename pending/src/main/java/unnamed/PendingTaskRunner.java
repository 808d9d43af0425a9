/*
 * Wraps a TaskQueue as a Runnable whose run clears the scheduled flag and then asks the queue to
 * execute its pending task. postToMain posts a DispatchTask that carries this runner and the given
 * object to the main looper. The constructor sets state to 1 and builds the scope holder around a
 * ChildScope tied to this runner.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {
    public final TaskQueue task;
    public volatile int state;
    public final AtomicBoolean started =new AtomicBoolean();
    public final AtomicBoolean finished =new AtomicBoolean();
    public final ScopeHolder scope;
    public boolean scheduled;



    public   PendingTaskRunner( TaskQueue task){

        this.task=(task);
        this.state=1;
        ChildScope child=new ChildScope(this);
        this.scope=(new ScopeHolder(this,child));


    }
    public final void postToMain(Object o) {
        Handler handler = null;

        // The main-thread handler is created lazily and shared by all instances.
        synchronized(PendingTaskRunner.class){
            if (PendingTaskRunner.mainHandler == null) {
                PendingTaskRunner.mainHandler = new Handler(Looper.getMainLooper());
            }

            handler = PendingTaskRunner.mainHandler;

        }
        handler.post(new DispatchTask(18,this,o));


    }
    @Override
    public final void run() {
        this.scheduled = false;
        this.task.executePendingTask();

    }
    /**
     * This handler is shared by every instance, guarded by the class lock in postToMain, and null
     * until the first post.
     */
    public static Handler mainHandler;

}
