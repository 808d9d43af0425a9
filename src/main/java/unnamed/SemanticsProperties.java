package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The semantics property keys: what a node shows (text, content description, role, test tag) and
 * what it can do (click, set progress).
 */
public final class SemanticsProperties {
    /** Lists merge by appending the child's items to the parent's. */
    private static Object concat(Object parentValue, Object childValue) {
        if (parentValue == null) {
            return childValue;
        }
        if (childValue == null) {
            return parentValue;
        }
        List merged = new ArrayList((List) parentValue);
        merged.addAll((List) childValue);
        return merged;
    }

    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription", SemanticsProperties::concat);
    public static final SemanticsKey TEXT = new SemanticsKey("Text", SemanticsProperties::concat);
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag", (parentValue, childValue) -> parentValue);
    public static final SemanticsKey ROLE = new SemanticsKey("Role", (parentValue, childValue) -> parentValue);
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    /** A node whose children are read together (set by a surface's semantics block, ColorSchemeMapper 4). */
    public static final SemanticsKey flagKey = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey SET_PROGRESS = new SemanticsKey("SetProgress");
    /** A text field's input: the Function1 that takes the entered text. */
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    /** A text field's IME action (the keyboard's search key): the Function0 it runs. */
    public static final SemanticsKey ON_IME_ACTION = new SemanticsKey("PerformImeAction");

    private SemanticsProperties() {
    }
}
