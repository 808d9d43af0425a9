package unnamed;

/** Receives a remote call stream's events. */
public interface StreamListener {
    void closed(CallStatus status, CallProgress progress, Headers headers);

    void headersRead(Headers headers);

    void messagesAvailable(MessageSource source);

    void onReady();
}
