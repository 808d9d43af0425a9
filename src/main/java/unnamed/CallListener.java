package unnamed;

/** Receives a call's answers (the listener a Message2 call is started with). */
public abstract class CallListener {
}
