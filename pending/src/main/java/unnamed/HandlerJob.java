package unnamed;

public class HandlerJob extends JobBase {
    @Override
    public final boolean handleJobException(Throwable cause) {
        // Reports the failure through the context and always returns true.
        JobUtils.handleCoroutineException(this.context, cause);
        return true;
    }

    public   HandlerJob(JobParent parent, boolean active,boolean handlesException){
        super(parent,active,handlesException);

    }

}
