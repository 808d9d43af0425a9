/*
 * Each thread it creates runs the given task and carries the same name; none is started here.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads under one name. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, name);
    }
}
