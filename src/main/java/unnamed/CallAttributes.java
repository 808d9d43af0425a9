package unnamed;

/** The attributes of a Message2 call (getAttributes). */
public final class CallAttributes {
}
