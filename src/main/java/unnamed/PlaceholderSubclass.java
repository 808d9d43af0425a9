package unnamed;

/**
 * Declares no members; behaves exactly like NavOptionsFactory under its own type.
 */
public final class PlaceholderSubclass extends NavOptionsFactory {
}
