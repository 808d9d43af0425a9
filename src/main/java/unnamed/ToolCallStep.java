package unnamed;

/**
 * A tool call of a run step: a code interpreter, retrieval or function call.
 */
public interface ToolCallStep {
}
