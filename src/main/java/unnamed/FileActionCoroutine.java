/*
 * Coroutine body that starts a file deletion and returns at once. invoke builds a fresh instance
 * through create and runs invokeSuspend, which passes DeleteFileUseCase, the ErrorSink's
 * viewModelScope and Dispatchers.getIO() to ST0.k0. The body contains no suspension point, so
 * invoke always returns Unit without waiting for the deletion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FileActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorSink viewModel;
    public final String fileId;

    public FileActionCoroutine(ErrorSink viewModel, String fileId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.fileId = fileId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileActionCoroutine(viewModel, fileId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its value argument and copies the captured viewModel and fileId into the
        // new instance.
        FileActionCoroutine coroutine = (FileActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        ErrorSink owner = this.viewModel;
        String id = this.fileId;
        // A null fileId throws here, before the use case is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "fileId");
        ST0.k0(CoroutineScopeProvider.viewModelScope(owner), Dispatchers.getIO(), null, new DeleteFileUseCase(owner, id, null), 2);
        return Unit.INSTANCE;
    }
}
