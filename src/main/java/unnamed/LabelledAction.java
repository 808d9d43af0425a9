/*
 * Holds a semantics action as a value that is compared by its label and its action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A semantics action: its label (may be null) and the function that performs it.
 */
public final class LabelledAction {
    public final String label;
    public final Object action;

    public LabelledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields may be null, and areEqual treats two nulls as equal.
        return other instanceof LabelledAction && Intrinsics.areEqual(label, ((LabelledAction) other).label)
                && Intrinsics.areEqual(action, ((LabelledAction) other).action);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so a null label and an action hashing to 5 give 5, and equal objects
        // always get equal hashes.
        return (label == null ? 0 : label.hashCode()) * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ')';
    }
}
