package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedCoroutine extends rh {

    public RestrictedCoroutine(Continuation seq) {
        super(seq);
        // A null completion is accepted; any other must already use the context this class always
        // reports.
        if (seq != null && seq.getContext() != pO.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final Pz getContext() {
        return pO.a;
    }
}
