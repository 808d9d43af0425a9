package unnamed;

import kotlin.coroutines.CoroutineContext;

public class HandlerJob extends JobBase {
    @Override
    public final boolean handleJobException(Throwable cause) {
        // Reports the failure through the context and always returns true.
        JobUtils.handleCoroutineException(this.context, cause);
        return true;
    }

    public   HandlerJob(CoroutineContext parent, boolean active,boolean handlesException){
        super(parent,active,handlesException);

    }

}
