/*
 * Groups a query, options, a source and a fetch policy into one key with value equality. equals
 * compares query and options with areEqual, and compares source and policy by reference. hashCode
 * mixes the four parts with multiplier 31 and reads query.value and options.value, so both query
 * and options must be non-null there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QueryKey {
    public final QueryRequest query;
    public final QueryOptions options;
    public final QuerySource source;
    public final FetchPolicy policy;

    public QueryKey(QueryRequest query, QueryOptions options3, QuerySource source, FetchPolicy policy) {
        this.query = query;
        this.options = options3;
        this.source = source;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test means only another QueryKey can compare equal.
        if (obj == null || QueryKey.class != obj.getClass()) {
            return false;
        }
        QueryKey queryKey = (QueryKey) obj;
        if (!Intrinsics.areEqual(query, queryKey.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(options, queryKey.options)) {
            return false;
        }
        if (source != queryKey.source) {
            return false;
        }
        return policy == queryKey.policy;
    }

    @Override
    public final int hashCode() {
        // query.value and options.value are combined by ErrorUtil.hashWith, then source and policy
        // are folded in with multiplier 31.
        int hash = ErrorUtil.hashWith(query.value.hashCode() * 31, 31, options.value);
        return ((hash + source.hashCode()) * 31) + policy.hashCode();
    }
}
