/*
 * Supplies a local value computed on demand by passing the node's LocalValueMap to the shared
 * MultiCaseFunction.FUNCTION_28. The holder keeps no state of its own, so equals, hashCode and
 * toString all derive from that one function.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {

    @Override
    public final Object compute(LocalValueMap nodeData) {
        return MultiCaseFunction.FUNCTION_28.invoke(nodeData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) o;
        MultiCaseFunction multiCaseFunction = MultiCaseFunction.FUNCTION_28;
        computedValueHolder.getClass();
        // Both sides hold the same shared function, so any two instances compare equal, which
        // matches the constant hashCode.
        if (!multiCaseFunction.equals(multiCaseFunction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return MultiCaseFunction.FUNCTION_28.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + MultiCaseFunction.FUNCTION_28 + ")";
    }
}
