package unnamed;

/** A DAO's database and the type converters its queries map columns with. */
public abstract class RoomHolder {
    public final RoomDatabaseBase database;
    public final JsonConverter converters = new JsonConverter();

    public RoomHolder(RoomDatabaseBase database) {
        this.database = database;
    }
}
