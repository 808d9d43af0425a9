/*
 * Mutable holder of a single Object value, with a factory that wraps an AutofillId and a cast that
 * reads the value back as an AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

import java.util.HashMap;

public final class AutofillHolder {
    public Object value;

    public AutofillHolder(Object value, boolean flag) {
        this.value = value;
    }

    // Always ends in a NullPointerException.
    public static ModelMapping build(Configurator configurator) {
        new PatternHolder((byte) 0, 26);
        configurator.getClass();
        new HashMap<>();
        throw null;
    }

    public static AutofillHolder autofill(AutofillId autofillId) {
        return new AutofillHolder(autofillId, false);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Returns null when the value is null and throws ClassCastException when setValue stored
     * anything other than an AutofillId.
     */
    public AutofillId toAutofillId() {
        return (AutofillId) this.value;
    }

    public AutofillHolder() {
        this.value = new Object();
    }

    /**
     * Leaves value null.
     */
    public AutofillHolder(int i) {
    }
}
