package unnamed;

/** Gives the download groups of a namespace. */
public interface GroupInfoSource {
}
