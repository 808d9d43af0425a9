package unnamed;

import java.util.List;

public final class SearchParams {
    public final String keyword;
    public final List mediaTypes;
    public final List searchFilter;

    /**
     * keyword and searchFilter are checked for null; mediaTypes is stored without a check.
     */
    public SearchParams(List searchFilter, String keyword, List mediaTypes) {
        ComposeUtils2.checkParameterIsNotNull(keyword, "keyword");
        ComposeUtils2.checkParameterIsNotNull(searchFilter, "searchFilter");
        this.keyword = keyword;
        this.searchFilter = searchFilter;
        this.mediaTypes = mediaTypes;
    }


    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal; otherwise all three fields must match, with nulls
        // compared as equal.
        if (this != other) {
            if (!(other instanceof SearchParams)) {
                return false;
            }

            SearchParams params = (SearchParams) other;
            if (!ComposeUtils2.equalsNullable(this.keyword, params.keyword)) {
                return false;
            }

            if (!ComposeUtils2.equalsNullable(this.searchFilter, params.searchFilter)) {
                return false;
            }

            if (!ComposeUtils2.equalsNullable(this.mediaTypes, params.mediaTypes)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // keyword is folded in first and mediaTypes added last, so the field order affects the
        // hash.
        int result = ErrorUtil.combineHash(this.keyword.hashCode() * 31, 31, this.searchFilter);
        return this.mediaTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Params(keyword=" + this.keyword + ", searchFilter=" + this.searchFilter + ", mediaTypes=" + this.mediaTypes + ")";
    }
}
