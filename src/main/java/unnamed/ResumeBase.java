package unnamed;

/**
 * A completion node that is told the exception its job ended with.
 */
public abstract class ResumeBase {
    public abstract void resumeWithException(Throwable cause);
}
