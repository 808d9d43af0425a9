package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The popup's launched effect, which follows where its anchor is on screen. No layout is run and
 * no frames are drawn, so the anchor never moves: the popup keeps the position it has and the
 * effect ends at once.
 */
public final class EffectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewHandle popup;

    public EffectBlock(ViewHandle popup, Continuation continuation) {
        super(2, continuation);
        this.popup = popup;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EffectBlock(popup, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EffectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
