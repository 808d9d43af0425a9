package unnamed;

/**
 * An output of a code interpreter tool call: logs (CodeInterpreterLogs) or an image (ImageHolder).
 */
public interface CodeInterpreterOutput {
}
