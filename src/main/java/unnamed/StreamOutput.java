package unnamed;

/**
 * The source a StreamScanner reads.
 */
public interface StreamOutput {
}
