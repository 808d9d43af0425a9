package unnamed;

/** Decides, character by character, what a splitter splits at or trims; DEFAULT matches nothing. */
public abstract class CharMatchers {
    public static final CharMatchers DEFAULT = new CharMatchers() {
        @Override
        public boolean matches(char c) {
            return false;
        }
    };

    public abstract boolean matches(char c);
}
