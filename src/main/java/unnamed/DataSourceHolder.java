/*
 * Holds one DataSourceBacking reference, set at construction and never reassigned.
 */
package unnamed;

public final class DataSourceHolder {
    public final DataSourceBacking dataSource;

    public DataSourceHolder(DataSourceBacking dataSource) {
        this.dataSource = dataSource;
    }
}
