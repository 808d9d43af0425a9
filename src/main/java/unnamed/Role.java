/*
 * Serializable wrapper around a role string. Equality and hashing both use that string, and it
 * prints as Role(role=...).
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.core.Role$Companion;

@Serializable
public final class Role {
    public static final Role$Companion Companion = new Role$Companion();
    public final String role;

    /**
     * Static so that toString and any other caller produce the same text for a given role.
     */
    public static String formatRole(String role) {
        return "Role(role=" + role + ')';
    }

    public Role(String role) {
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Role)) {
            return false;
        } else {
            String otherRole = ((Role) other).role;
            // areEqual accepts null roles on either side.
            return Intrinsics.areEqual(role, otherRole);
        }
    }

    @Override
    public final int hashCode() {
        // The role must be non-null here, although equals accepts null.
        return role.hashCode();
    }

    @Override
    public final String toString() {
        return formatRole(role);
    }
}
