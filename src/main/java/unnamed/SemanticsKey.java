package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The key of one semantics property: its name, and how a merging parent combines its own value
 * with a child's (mergePolicy(parentValue, childValue); by default the parent's value, or the
 * child's when the parent has none).
 */
public final class SemanticsKey {
    public final String name;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String name) {
        this(name, (parentValue, childValue) -> parentValue == null ? childValue : parentValue);
    }

    public Object merge(Object parentValue, Object childValue) {
        return mergePolicy.invoke(parentValue, childValue);
    }

    public void setValue(SemanticsReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
