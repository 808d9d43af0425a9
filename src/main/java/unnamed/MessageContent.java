package unnamed;

/**
 * The content of a chat message. A text content is written as a bare string (see ContentSerializer).
 */
public interface MessageContent {
}
