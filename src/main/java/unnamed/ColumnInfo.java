/*
 * Holds one column's declared or reported attributes and derives its type affinity once, at
 * construction, from the type string. equals is what compares an expected column with a found one:
 * name, nullability, primary-key position and affinity must agree. The default value counts only
 * when one side has createdFrom 1 and the other has createdFrom 2.
 */
package unnamed;

import java.util.Locale;

/**
 * A table column as the schema declares it (createdFrom 1) or as the database reports it
 * (createdFrom 2). Columns match on name, primary-key position, nullability and type affinity.
 */
public final class ColumnInfo {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int affinity;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        // Computed once here, so equals and hashCode compare affinities rather than raw type
        // strings; "VARCHAR(10)" and "TEXT" both get 2.
        this.affinity = affinityOf(type);
    }

    /** SQLite's type affinity rules: 1 INTEGER, 2 TEXT, 3 BLOB, 4 REAL, 5 NUMERIC. */
    static int affinityOf(String type) {
        if (type == null) {
            return 3;
        }
        String upper = type.toUpperCase(Locale.US);
        // The order of the checks decides overlaps: "FLOATING POINT" contains "INT", so it gets 1,
        // not 4.
        if (upper.contains("INT")) {
            return 1;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 3;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        // Any type left unmatched, such as "DECIMAL" or "BOOLEAN", gets 5.
        return 5;
    }

    public boolean isPrimaryKey() {
        return primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo column = (ColumnInfo) other;
        if (isPrimaryKey() != column.isPrimaryKey() || primaryKeyPosition != column.primaryKeyPosition) {
            return false;
        }
        if (!name.equals(column.name) || notNull != column.notNull) {
            return false;
        }
        // A default is checked only when the schema-side column (createdFrom 1) is compared with a
        // database-side one; a null schema default accepts any database default.
        if (createdFrom == 1 && column.createdFrom == 2 && defaultValue != null
                && !defaultValue.equals(column.defaultValue)) {
            return false;
        }
        if (createdFrom == 2 && column.createdFrom == 1 && column.defaultValue != null
                && !column.defaultValue.equals(defaultValue)) {
            return false;
        }
        return affinity == column.affinity;
    }

    @Override
    public int hashCode() {
        // Leaves out defaultValue and createdFrom, which equals weighs only in some cases, so
        // equal columns still hash alike.
        return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
