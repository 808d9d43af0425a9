package unnamed;

/** Applies one setting to a request's state (ApplySetting). */
public interface StateApplier {
    void apply(RequestState desc);
}
