package unnamed;

/** Receives a result it has been registered for. */
public interface Observer {
    void notifyResult(Object result);
}
