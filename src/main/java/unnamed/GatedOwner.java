package unnamed;

/** Keeps the latest result; while paused, results are not handed on. */
public final class GatedOwner extends OwnerBase {
    public ResultData lastResult;
    public boolean paused;
}
