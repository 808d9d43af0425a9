package unnamed;

/** The DAO of the File table; FileLookup runs it on the app's database. */
public interface FileDao {
}
