/*
 * Presents a fixed enum array as a read-only Kotlin list whose size is the array length.
 * Membership and index lookups use the element's ordinal as a direct array position instead of
 * scanning, so each lookup costs one array read.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements ExtendedList, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries2) {
        Intrinsics.checkNotNullParameter(entries2, "entries");
        this.entries = entries2;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // An enum from another class whose ordinal lands on a slot finds a different instance
        // there, so the identity check rejects it. Ordinals past the end get null from getOrNull
        // and also fail.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries2 = this.entries;
        int length = entries2.length;
        if (i >= 0 && i < length) {
            return entries2[i];
        }
        // Example: get(3) on a three-entry array throws, with the index and the size in the
        // message.
        throw new IndexOutOfBoundsException(StringTemplates.format("index: ", i, length, ", size: "));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Each element is checked at only one position, its ordinal, so the last index always
        // equals the first.
        return indexOf(element);
    }
}
