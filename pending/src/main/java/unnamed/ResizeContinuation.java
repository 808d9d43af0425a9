package unnamed;

public final class ResizeContinuation extends Py {
    public Object result;
    public int label;
    public uW target;
    public FU0 holder;

    public ResizeContinuation(Ny completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the top bit of label before re-entering Z with this continuation; the low bits stay
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.Z(null, this);
    }
}
