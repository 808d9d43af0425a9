package unnamed;

/** A clock that ServiceDependencies and TransportFactory hold. */
public interface Clock {
}
