/*
 * A kotlinx.serialization descriptor for a primitive type, identified by its serial name and
 * primitive kind. It reports no elements and no annotations, and is neither nullable nor inline.
 * Every element-indexed query throws IllegalStateException instead of returning a value. Two
 * descriptors are equal when both name and kind match.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.PrimitiveKind;

import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {

	this.serialName = serialName;
	this.kind = kind;
    }

    @Override
    public final String getSerialName() {
	return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
	return this.kind;
    }

    @Override
    public final boolean isNullable() {
	return false;
    }

    @Override
    public final int getElementsCount() {
	// With zero elements, callers that loop up to getElementsCount never reach the throwing
	// element accessors.
	return 0;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
	// Throws for any index, including 0, because there is no element to address.
	throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementIndex(String name) {

	// Even a lookup by name throws, rather than returning an unknown-name index.
	throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int index) {
	throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
	throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
	throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
	// Returns the shared empty Kotlin list, so no list is allocated per call.
	return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
	return false;
    }

    @Override
    public final boolean equals(Object other) {
	if (this == other) {
	    return true;
	} else if (!(other instanceof PrimitiveDescriptor)) {
	    return false;
	} else {
	    PrimitiveDescriptor that = (PrimitiveDescriptor) other;
	    if (!Intrinsics.areEqual(this.serialName, that.serialName)) {
		return false;
	    } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
		return false;
	    } else {
		return true;
	    }
	}
    }

    @Override
    public final int hashCode() {
	int result = this.serialName.hashCode();
	// The hash is kind hash * 31 + name hash; a null name or kind would throw here.
	result = this.kind.hashCode() * 31 + result;
	return result;
    }

    @Override
    public final String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("PrimitiveDescriptor(");
	// The kind is left out of toString, so descriptors with the same name but different kinds
	// print alike.
	String toString = builder.append(this.serialName).append(')').toString();
	return toString;
    }
}
