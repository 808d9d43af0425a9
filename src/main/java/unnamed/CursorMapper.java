package unnamed;

/** The callbacks of an enqueue (TaskDispatcher 13): the manager, the listener of a result with a status, the one of a result without. */
public class CursorMapper {
    public final Object fetchCore;
    public final Object listener;
    public final Object fallbackListener;

    public CursorMapper(Object fetchCore, Object listener, Object fallbackListener) {
        this.fetchCore = fetchCore;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
    }
}
