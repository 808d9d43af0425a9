/*
 * Wraps a single string as a DisplayText with equality based on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlainText extends DisplayText {
    public final String value;

    public PlainText(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlainText)) {
            return false;
        }
        // Compared with Intrinsics.areEqual, so two null values count as equal.
        return Intrinsics.areEqual(this.value, ((PlainText) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix Plain(value=, the value and a closing parenthesis.
        return StringTemplates.finishBuilder(new StringBuilder("Plain(value="), this.value, ")");
    }
}
