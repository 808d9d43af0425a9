package unnamed;

/** The application's component as the view-model factory looks it up. */
public interface AppEntryPoint {
}
