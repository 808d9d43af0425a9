package unnamed;

/** A download manager operation's callback: it gets the operation's result (TaskDispatcher 15, 16, 19-21). */
public interface FetchCallback extends Observer {
}
