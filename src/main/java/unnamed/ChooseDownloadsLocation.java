/*
 * Singleton destination: any two instances are equal, hashCode is a fixed constant and toString
 * gives the class name.
 */
package unnamed;

import java.util.Collections;

public final class ChooseDownloadsLocation extends Destination {
    public static final ChooseDownloadsLocation INSTANCE = new ChooseDownloadsLocation();

    static {
        // (2 & 2) != 0 is always true, so this only checks that Collections.emptyList() is
        // non-null under the name formatArgs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((2 & 2) != 0 ? Collections.emptyList() : null, "formatArgs");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseDownloadsLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1023129065;
    }

    @Override
    public final String toString() {
        return "ChooseDownloadsLocation";
    }
}
