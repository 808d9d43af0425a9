/*
 * Wraps a SerialDescriptor to mark it nullable. Only the serial name, which gains a trailing '?',
 * and isNullable, which is always true, differ from the wrapped descriptor. Every other query,
 * from element names and indexes to kinds, annotations and optional flags, is forwarded to it.
 * Equality and hashing depend on the wrapped descriptor alone.
 */
package unnamed;

import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor original;
    public final String nullableName;
    public final Set propertyIndices;

    public NullableSerialDescriptor(SerialDescriptor original) {
        Intrinsics.checkParameterIsNotNull(original, "original");
        this.original = original;
        // For example, an original named "Foo" gives "Foo?".
        this.nullableName = this.original.getSerialName() + '?';
        // Computed once from the original at construction and returned as is by getSerialNames.
        this.propertyIndices = Platform_commonKt.cachedSerialNames(this.original);
    }

    @Override
    public final String getSerialName() {
        return this.nullableName;
    }

    @Override
    public final Set getSerialNames() {
        return this.propertyIndices;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        } else {
            SerialDescriptor otherOriginal = ((NullableSerialDescriptor) other).original;
            // Two wrappers are equal exactly when their originals are equal.
            return !Intrinsics.areEqual(this.original, otherOriginal) ? false : true;
        }
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final int hashCode() {
        // Derived from the original's hash, so an original hashing to 7 gives 217.
        return this.original.hashCode() * 31;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final String toString() {
        // Uses the original's toString, not its serial name, followed by "?".
        return this.original + "?";
    }
}
