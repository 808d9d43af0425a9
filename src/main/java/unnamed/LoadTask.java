package unnamed;

/** A loader started with the callback that hears of its result (the emoji font's loader). */
public interface LoadTask {
    void initialize(AnimationSpecBuilder loaderCallback);
}
