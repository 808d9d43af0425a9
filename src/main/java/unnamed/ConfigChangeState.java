/*
 * Stores one enabled flag; the second constructor also takes a Configuration, checks that it is
 * not null and then discards it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

public final class ConfigChangeState {
    public final boolean enabled;

    public ConfigChangeState(boolean enabled) {
        this.enabled = enabled;
    }

    public ConfigChangeState(boolean enabled, Configuration newConfig) {
        this(enabled);
        Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
    }
}
