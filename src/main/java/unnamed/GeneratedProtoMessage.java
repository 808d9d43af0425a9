package unnamed;

/** A generated message class's default instance, whose layout MessageLayout holds. */
public interface GeneratedProtoMessage extends ProtoMessage {
}
