package unnamed;

/** Orders strings: exactly, or ignoring case (ForwardingFunctionReference cases 1 to 4). */
public final class StringComparator {
    private StringComparator() {
    }

    public static int compareExact(String first, String second) {
        return first.compareTo(second);
    }

    public static int compareIgnoringCase(String first, String second) {
        return first.compareToIgnoreCase(second);
    }
}
