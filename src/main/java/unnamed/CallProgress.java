package unnamed;

/** How far a failed attempt got: processed by the server, refused before it, lost on the way, or dropped. */
public enum CallProgress {
    PROCESSED, REFUSED, MISCARRIED, DROPPED
}
