package unnamed;

/** Where a swipe-to-dismiss item rests: in place, or dismissed in one direction. */
public enum DismissValue {
    Settled,
    StartToEnd,
    EndToStart
}
