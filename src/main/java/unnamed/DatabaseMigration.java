package unnamed;

/**
 * One step of the requests database's schema, from one version to the next. A database made now
 * starts at the last version (7), so no step runs.
 */
public final class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }
}
