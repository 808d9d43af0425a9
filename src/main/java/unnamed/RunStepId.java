/*
 * Serializable wrapper around a run step id string. equals and hashCode delegate to the string,
 * and toString renders the form RunStepId(id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import com.aallam.openai.api.run.RunStepId$Companion;

@Serializable
public final class RunStepId {
    public static final RunStepId$Companion Companion = new RunStepId$Companion();
    public final String id;

    public RunStepId(String str) {
        this.id = str;
    }

    /**
     * Static so that a bare id can be formatted without an instance: for example, "abc" becomes
     * RunStepId(id=abc).
     */
    public static String toStringImpl(String id) {
        return StringHelpers.concat("RunStepId(id=", id, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RunStepId) {
            return Intrinsics.areEqual(this.id, ((RunStepId) obj).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the id. The id is dereferenced here, so this needs a
        // non-null id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return toStringImpl(this.id);
    }
}
