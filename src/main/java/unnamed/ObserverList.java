package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers registered with one source; an observer is removed by removeObserver. */
public final class ObserverList extends CopyOnWriteArrayList<Observer> {
    public void removeObserver(Observer observer) {
        remove(observer);
    }
}
