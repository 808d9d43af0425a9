/*
 * Holds a serializers module; equality depends only on that module, and encodeDefaults is fixed at
 * true and appears as a constant in hashCode and toString.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Intrinsics;

public final class EncodeSettingsImpl {
    public final SerializersModule serializersModule;

    public EncodeSettingsImpl(SerializersModule serializersModule) {
        // Throws if serializersModule is null, so the field is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(serializersModule, "serializersModule");
        this.serializersModule = serializersModule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodeSettingsImpl)) {
            return false;
        }
        EncodeSettingsImpl settings = (EncodeSettingsImpl) other;
        if (!Intrinsics.areEqual(serializersModule, settings.serializersModule)) {
            return false;
        }
        return true;
    }

    // encodeDefaults is always true, so it adds a constant to the hash
    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so base is 38161 for every instance.
        int base = Boolean.hashCode(true) * 31;
        return serializersModule.hashCode() + base;
    }

    @Override
    public final String toString() {
        return "EncodeSettingsImpl(encodeDefaults=true, serializersModule=" + serializersModule + ")";
    }
}
