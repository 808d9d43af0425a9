package unnamed;

/** A generated (Datastore) message class's default instance, whose layout ProtoMessageInfo holds. */
public interface MessageInfo extends DatastoreProtoMessage {
}
