/*
 * Suspend lambda that keeps a shared list in step with incoming events. Add events are appended as
 * themselves, while removal events remove the object they wrap, so a removal only takes effect
 * when that object equals an element already in the list. Events of any other type leave the list
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class EventListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    /**
     * Shared with the caller and changed in place by each event.
     */
    public final List consumerRef;

    public EventListCollector(List consumerRef, Continuation continuation) {
        super(2, continuation);
        this.consumerRef = consumerRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventListCollector eventListCollector = new EventListCollector(this.consumerRef, continuation);
        eventListCollector.event = obj;
        return eventListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventListCollector eventListCollector = (EventListCollector) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit returned.
        eventListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Event event = (Event) this.event;
        boolean zIsAdd = event instanceof AddTrackEvent;
        List consumerRef = this.consumerRef;
        if (zIsAdd) {
            consumerRef.add(event);
        } else if (event instanceof ForwardingWrapper) {
            // List.remove(Object) drops only the first equal element and does nothing when none
            // matches.
            consumerRef.remove(((ForwardingWrapper) event).value);
        } else if (event instanceof ProviderWrapper) {
            consumerRef.remove(((ProviderWrapper) event).provider);
        } else if (event instanceof AddSessionEvent) {
            consumerRef.add(event);
        } else if (event instanceof DelegatingHolder) {
            consumerRef.remove(((DelegatingHolder) event).delegate);
        } else if (event instanceof RemoveSessionEvent) {
            consumerRef.remove(((RemoveSessionEvent) event).delegate);
        }
        return Unit.INSTANCE;
    }
}
