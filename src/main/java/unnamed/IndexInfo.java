/*
 * Describes a table index and compares indexes by uniqueness, columns, column orders and name.
 * Names starting with "index_" all count as equal to one another. The three-argument constructor
 * and an empty orders list both give every column "ASC".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An index of a table: its name, columns, column orders (ASC or DESC) and uniqueness. */
public final class IndexInfo {
    public final String name;
    public final List<String> columns;
    public final List<String> orders;
    public final boolean unique;

    public IndexInfo(String name, List<String> columns, boolean unique) {
        this(name, columns, ascending(columns.size()), unique);
    }

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        this.name = name;
        this.columns = columns;
        // Columns [a, b] with orders [] give [ASC, ASC]; a non-empty list is kept as given, even
        // if its length differs from the columns.
        this.orders = orders.isEmpty() ? ascending(columns.size()) : orders;
        this.unique = unique;
    }

    private static List<String> ascending(int count) {
        List<String> orders = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            orders.add("ASC");
        }
        return orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo index = (IndexInfo) other;
        if (unique != index.unique || !columns.equals(index.columns) || !orders.equals(index.orders)) {
            return false;
        }
        // Names that Room generates ("index_...") only need to be generated on both sides.
        if (name.startsWith("index_")) {
            // "index_a" equals "index_b", but never a name without the prefix.
            return index.name.startsWith("index_");
        }
        return name.equals(index.name);
    }

    @Override
    public int hashCode() {
        // Every "index_" name hashes alike, so indexes that equals matches also hash alike.
        int hash = name.startsWith("index_") ? "index_".hashCode() : name.hashCode();
        return ((hash * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode()) * 31 + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
