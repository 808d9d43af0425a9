package unnamed;

/** Owns a lock under which its notification manager is released (TaskDispatcher 27). */
public class NotificationOwner {
    public final Object lock = new Object();
}
