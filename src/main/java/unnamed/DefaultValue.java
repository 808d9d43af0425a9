/*
 * Option value that wraps one string. equals and hashCode depend only on that string, and toString
 * renders it as Default(value=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultValue implements OptionValue {
    public final String value;

    public DefaultValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultValue) {
                // Intrinsics.areEqual lets two null values compare equal.
                return Intrinsics.areEqual(this.value, ((DefaultValue) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.concat(new StringBuilder("Default(value="), this.value, ")");
    }
}
