package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Resumes a suspended service method with its call's answer or failure. */
public final class CallbackAdapter {
    public final CancellableContinuationImpl handle;

    public CallbackAdapter(CancellableContinuationImpl handle) {
        this.handle = handle;
    }

    public void onResponse(Object value) {
        handle.resumeWith(value);
    }

    public void onFailure(Throwable error) {
        handle.resumeWith(ResultKt.createFailure(error));
    }
}
