package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state of the app's modal bottom sheet: hidden or expanded (no half-expanded state when
 * skipHalfExpanded). A change of value goes through confirmValueChange, which may refuse it.
 */
public final class SheetStateHolder {
    public static final String HIDDEN = "Hidden";
    public static final String EXPANDED = "Expanded";
    public static final String HALF_EXPANDED = "HalfExpanded";

    public final SchemeHolder animationSpec;
    public final Function1 confirmValueChange;
    public final boolean skipHalfExpanded;
    public final MutableState currentValue = ThreadLocalPool.mutableStateOf(HIDDEN, SharedObjects.structuralPolicy);

    public SheetStateHolder(SchemeHolder animationSpec, Function1 confirmValueChange, boolean skipHalfExpanded) {
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
        this.skipHalfExpanded = skipHalfExpanded;
    }

    public boolean isVisible() {
        return !HIDDEN.equals(currentValue.getValue());
    }

    /** Expands the sheet (half way first unless skipHalfExpanded), if the change is confirmed. */
    public void show() {
        moveTo(skipHalfExpanded ? EXPANDED : HALF_EXPANDED);
    }

    public void hide() {
        moveTo(HIDDEN);
    }

    private void moveTo(String value) {
        if (Boolean.TRUE.equals(confirmValueChange.invoke(value))) {
            currentValue.setValue(value);
        }
    }
}
