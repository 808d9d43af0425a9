/*
 * Two interactors in one class, chosen by kind. Both ask source for a flow with Unit, wrap it in a
 * ParamsMapper together with the incoming parameter, and move upstream work to
 * dispatchers.dispatcher with flowOn. Kind 0 takes a String file id and builds the ParamsMapper
 * with 5; any other kind takes RequestParams and uses 6.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class DispatchingMapper extends SubjectInteractor {
    public final int kind;
    public final CoroutineDispatchers dispatchers;
    public final FlowProvider source;

    public DispatchingMapper(CoroutineDispatchers coroutineDispatchers, FlowProvider flowProvider, int i10) {
        super(1);
        this.kind = i10;
        // Both branches do the same thing; kind only matters in mapToFlow, where 0 and every other
        // value differ.
        switch (i10) {
            case 1:
                Intrinsics.checkParameterIsNotNull(coroutineDispatchers, "dispatchers");
                this.dispatchers = coroutineDispatchers;
                this.source = flowProvider;
                return;
            default:
                Intrinsics.checkParameterIsNotNull(coroutineDispatchers, "dispatchers");
                this.dispatchers = coroutineDispatchers;
                this.source = flowProvider;
                return;
        }
    }

    @Override
    public final Flow mapToFlow(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkParameterIsNotNull(str, "fileId");
                Unit unit = Unit.INSTANCE;
                Flow flow = this.source.toFlow(unit);
                return CoroutineLauncher.flowOn(new ParamsMapper(5, flow, str), this.dispatchers.dispatcher);
            default:
                RequestParams requestParams = (RequestParams) obj;
                Intrinsics.checkParameterIsNotNull(requestParams, "params");
                Unit unit2 = Unit.INSTANCE;
                Flow flow2 = this.source.toFlow(unit2);
                return CoroutineLauncher.flowOn(new ParamsMapper(6, flow2, requestParams), this.dispatchers.dispatcher);
        }
    }
}
