/*
 * Immutable state for a favorites view: the item list, a layout type and whether the user is
 * logged in, with value equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteViewState {
    public final List favoriteItems;
    public final LayoutType layoutType;
    public final boolean isUserLoggedIn;

    public FavoriteViewState(List favoriteItems, LayoutType layoutType, boolean isUserLoggedIn) {
	this.favoriteItems = favoriteItems;
	this.layoutType = layoutType;
	this.isUserLoggedIn = isUserLoggedIn;
    }

    @Override
    public final boolean equals(Object other) {
	if (this == other) {
	    return true;
	} else if (!(other instanceof FavoriteViewState)) {
	    return false;
	} else {
	    FavoriteViewState that = (FavoriteViewState) other;
	    // Items are compared with a null-safe equals, while layoutType is compared by identity.
	    if (!Intrinsics.areEqual(this.favoriteItems, that.favoriteItems)) {
		return false;
	    } else if (this.layoutType != that.layoutType) {
		return false;
	    } else {
		return this.isUserLoggedIn == that.isUserLoggedIn;
	    }
	}
    }

    @Override
    public final int hashCode() {
	// The hash is (items hash * 31 + layout hash) * 31 + flag hash, with null items counted as 0.
	// A null layoutType would throw here, although equals accepts it.
	return ((this.favoriteItems == null ? 0 : this.favoriteItems.hashCode()) * 31 + this.layoutType.hashCode()) * 31 + Boolean.hashCode(this.isUserLoggedIn);
    }

    @Override
    public final String toString() {
	return "FavoriteViewState(favoriteItems=" + this.favoriteItems + ", layoutType=" + this.layoutType + ", isUserLoggedIn=" + this.isUserLoggedIn + ')';
    }
}
