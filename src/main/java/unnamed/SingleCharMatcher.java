/*
 * Matches only the one character given at construction, by exact char equality, with no case
 * folding.
 */
package unnamed;

/** Matches one character. */
public final class SingleCharMatcher extends CharMatchers {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
