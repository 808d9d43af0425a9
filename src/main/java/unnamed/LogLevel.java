package unnamed;

/**
 * Severity of a log message, from the least to the most severe.
 */
public enum LogLevel {
    Debug,
    Info,
    Error
}
