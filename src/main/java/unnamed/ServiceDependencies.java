/*
 * Groups an executor, store, scheduler and clock into one holder with final fields, set once by
 * the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final Clock clock;
    public final Executor executor;
    public final Scheduler scheduler;
    public final Store store;

    public ServiceDependencies(Executor executor, Store store, Scheduler scheduler, Clock clock) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
