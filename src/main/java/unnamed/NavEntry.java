package unnamed;

/** A back-stack entry, as the navigation screens name it (see BackStackEntry). */
public interface NavEntry {
}
