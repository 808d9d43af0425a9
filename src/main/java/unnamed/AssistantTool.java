package unnamed;

/**
 * A tool of an assistant: the code interpreter, the file search, or a function
 * (CodeInterpreterObject, FileSearch, FunctionToolObject).
 */
public interface AssistantTool {
}
