/*
 * Abstract base whose subclasses implement dispatch to receive BaseViewModel events.
 */
package unnamed;

public abstract class EventSink {
    public abstract void dispatch(BaseViewModel event);
}
