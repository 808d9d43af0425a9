package unnamed;

/**
 * Declares no members; behaves exactly like z20 under its own type.
 */
public final class PlaceholderSubclass extends z20 {
}
