package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Launches file deletion for one fileId in the view model's scope.
 */
public final class FileActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorSink viewModel;
    public final String fileId;

    public FileActionCoroutine(ErrorSink viewModel, String fileId, Continuation continuation) {
        this.viewModel = viewModel;
        this.fileId = fileId;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileActionCoroutine(viewModel, fileId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy of the coroutine and returns Unit.
        FileActionCoroutine coroutine = (FileActionCoroutine) create((bA) scope, (Continuation) continuation);
        tq1 unit = tq1.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        pA0.t(result);
        ErrorSink owner = this.viewModel;
        String id = this.fileId;
        Ub0.N(id, "fileId");
        // Starts DeleteFileUseCase with context iI.c and returns without waiting for it, so
        // deletion errors surface there, not here.
        ST0.k0(t6.I(owner), iI.c, null, new DeleteFileUseCase(owner, id, null), 2);
        return tq1.a;
    }
}
