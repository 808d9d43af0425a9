package unnamed;

/** Whether its lifecycle is started: ON_START sets it, ON_STOP clears it (LifecycleObserverAdapter). */
public final class LifecycleTracker {
    public boolean started;
}
