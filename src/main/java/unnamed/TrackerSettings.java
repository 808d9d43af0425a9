package unnamed;

/** The analytics tracker's hold on the account (AuthRepository). */
public interface TrackerSettings {
}
