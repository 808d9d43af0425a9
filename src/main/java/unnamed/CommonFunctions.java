package unnamed;

import android.os.Bundle;

import java.util.Map;

/** Static helpers of the view-model creation. */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    /**
     * A saved-state handle holding the owner's arguments (a Bundle or a map under
     * CreationKeys.DEFAULT_ARGS_KEY); empty when the extras carry none.
     */
    public static ScopeHolder createSavedStateHandle(MutableCreationExtras extras) {
        ScopeHolder handle = new ScopeHolder();
        Object args = extras.get(CreationKeys.DEFAULT_ARGS_KEY);
        if (args instanceof Bundle) {
            Bundle bundle = (Bundle) args;
            for (String key : bundle.keySet()) {
                handle.set(key, bundle.get(key));
            }
        } else if (args instanceof Map) {
            for (Map.Entry entry : ((Map<?, ?>) args).entrySet()) {
                handle.set(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return handle;
    }

    /**
     * Resumes the suspended caller with the exception from another thread (so the caller is not
     * resumed inside its own call), and tells it that it suspended.
     */
    public static Object suspendAndThrow(Exception error, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> continuation.resumeWith(kotlin.ResultKt.createFailure(error)));
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
