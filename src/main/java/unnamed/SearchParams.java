/*
 * Holds a search keyword, a filter list and an optional media type list in final fields, with
 * equality, hashing and text form built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchParams {
    public final String keyword;
    public final List mediaTypes;
    public final List searchFilter;

    public SearchParams(List searchFilter, String keyword, List mediaTypes) {
        // keyword and searchFilter must be non-null; mediaTypes is not checked and may be null.
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        Intrinsics.checkParameterIsNotNull(searchFilter, "searchFilter");
        this.keyword = keyword;
        this.searchFilter = searchFilter;
        this.mediaTypes = mediaTypes;
    }


    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise all three fields must match through
        // null-safe areEqual.
        if (this != other) {
            if (!(other instanceof SearchParams)) {
                return false;
            }

            SearchParams params = (SearchParams) other;
            if (!Intrinsics.areEqual(this.keyword, params.keyword)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.searchFilter, params.searchFilter)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.mediaTypes, params.mediaTypes)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = ErrorUtil.combine(this.keyword.hashCode() * 31, 31, this.searchFilter);
        // A null mediaTypes adds 0 to the hash.
        return (this.mediaTypes == null ? 0 : this.mediaTypes.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "Params(keyword=" + this.keyword + ", searchFilter=" + this.searchFilter + ", mediaTypes=" + this.mediaTypes + ")";
    }
}
