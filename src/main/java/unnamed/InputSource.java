/*
 * Wraps an int input kind with value equality and a readable name.
 */
package unnamed;

public final class InputSource {
    public final int value;

    public InputSource(int i) {
        this.value = i;
    }

    @Override
    public String toString() {
        int i = this.value;
        // Only 1 and 2 have names; any other value, such as 0 or 3, prints as Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            return this.value == ((InputSource) obj).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
