package unnamed;

/** The app's default service binding (ComponentFactory id 23); it holds nothing. */
public final class DefaultService {
}
