package unnamed;

public final class MessageException extends ArgumentException {
    public MessageException(String s) {
        super(s);
        NullChecks.checkParameterNotNull(s, "message");
    }
}
