package unnamed;

/**
 * A tool call of an assistant message. The one kind is ToolCallFunction (type "function").
 */
public interface ToolCall {
}
