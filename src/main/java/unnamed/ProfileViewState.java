/*
 * Immutable state for a profile screen: the current user, the theme, three toggles, app version
 * text and a loading flag, with value-based equals, hashCode and toString over all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.User;

public final class ProfileViewState {
    public final User currentUser;
    public final AppTheme theme;
    public final boolean trueContrast;
    public final boolean safeMode;
    public final boolean notificationsEnabled;
    public final String appVersion;
    public final boolean isLoading;

    public ProfileViewState(User currentUser, AppTheme theme, boolean trueContrast, boolean safeMode, boolean notificationsEnabled, String appVersion, boolean isLoading) {
        // Only theme must be non-null; currentUser and appVersion may be null.
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        this.currentUser = currentUser;
        this.theme = theme;
        this.trueContrast = trueContrast;
        this.safeMode = safeMode;
        this.notificationsEnabled = notificationsEnabled;
        this.appVersion = appVersion;
        this.isLoading = isLoading;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order with multiplier 31; a null user or version
        // contributes 0, and the three toggles go through HashUtils.combine.
        int result = (this.currentUser == null ? 0 : this.currentUser.hashCode()) * 31;
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine((this.theme.hashCode() + result) * 31, 31, this.trueContrast), 31, this.safeMode), 31, this.notificationsEnabled);
        result = (result + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31;
        // The Boolean hash of isLoading is added last, unscaled.
        return Boolean.hashCode(this.isLoading) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileViewState)) {
            return false;
        } else {
            ProfileViewState state = (ProfileViewState)other;
            // currentUser and appVersion are compared with the null-safe Intrinsics.areEqual, so
            // two nulls match.
            if (!Intrinsics.areEqual(this.currentUser, state.currentUser)) {
                return false;
            } else if (this.theme != state.theme) {
                return false;
            } else if (this.trueContrast != state.trueContrast) {
                return false;
            } else if (this.safeMode != state.safeMode) {
                return false;
            } else if (this.notificationsEnabled != state.notificationsEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.appVersion, state.appVersion)) {
                return false;
            } else {
                return this.isLoading == state.isLoading;
            }
        }
    }

    @Override
    public String toString() {
        return "ProfileViewState(currentUser=" + this.currentUser + ", theme=" + this.theme + ", trueContrast=" + this.trueContrast + ", safeMode=" + this.safeMode + ", notificationsEnabled=" + this.notificationsEnabled + ", appVersion=" + this.appVersion + ", isLoading=" + this.isLoading + ")";
    }
}
