package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Launches file deletion for one fileId in the view model's scope.
 */
public final class FileActionCoroutine extends ze1 implements Function2 {
    public final ErrorSink viewModel;
    public final String fileId;

    public FileActionCoroutine(ErrorSink viewModel, String fileId, Ny continuation) {
        this.viewModel = viewModel;
        this.fileId = fileId;
        super(2, continuation);
    }

    @Override
    public final Ny create(Object value, Ny continuation) {
        return new FileActionCoroutine(viewModel, fileId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy of the coroutine and returns Unit.
        FileActionCoroutine coroutine = (FileActionCoroutine) create((bA) scope, (Ny) continuation);
        tq1 unit = tq1.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        cA suspended = cA.COROUTINE_SUSPENDED;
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
