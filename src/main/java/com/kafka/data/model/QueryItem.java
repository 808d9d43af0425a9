package com.kafka.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One term of an archive query: a field (key), the text it must match (value) and the operator
 * ("AND", "OR", or empty for none) that joins it to the next term.
 */
public final class QueryItem {
    private final String key;
    private final String value;
    private final String operator;

    public QueryItem(String key, String value, String operator) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(operator, "operator");
        this.key = key;
        this.value = value;
        this.operator = operator;
    }

    /** Bit 4 of mask leaves the operator out: empty, so the term joins nothing after it. */
    public QueryItem(String key, String value, String operator, int mask, DefaultConstructorMarker marker) {
        this(key, value, (mask & 4) != 0 ? "" : operator);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QueryItem)) {
            return false;
        }
        QueryItem item = (QueryItem) other;
        return key.equals(item.key) && value.equals(item.value) && operator.equals(item.operator);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + value.hashCode()) * 31 + operator.hashCode();
    }

    @Override
    public String toString() {
        return "QueryItem(key=" + key + ", value=" + value + ", operator=" + operator + ')';
    }
}
