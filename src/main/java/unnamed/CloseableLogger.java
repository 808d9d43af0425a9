/*
 * Narrows slf4j's Logger to four methods an implementer must supply: the name, plain debug and
 * warn messages, and close. Every other level, argument form and marker form gets an empty
 * default. So each isXEnabled answers false and each unsupplied call returns without output. Only
 * debug(String) and warn(String) reach the implementation, and callers that check isDebugEnabled
 * first skip even those.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.Marker;

/** slf4j's logger that can be closed; a level or form a logger does not override discards its message (NopLogger discards everything). */
public interface CloseableLogger extends Logger {
    String getName();

    /**
     * The one debug form with no default; the parameterized, varargs and throwable debug forms
     * below do nothing, so their arguments are never formatted.
     */
    void debug(String message);

    void warn(String message);

    /**
     * Added beyond slf4j's Logger; what closing releases is up to each implementer.
     */
    void close();

    default boolean isTraceEnabled() { return false; }
    default void trace(String msg) {}
    default void trace(String msg, Object a1) {}
    default void trace(String msg, Object a1, Object a2) {}
    default void trace(String msg, Object... a1) {}
    default void trace(String msg, Throwable t) {}
    default boolean isTraceEnabled(Marker marker) { return false; }
    default void trace(Marker marker, String msg) {}
    default void trace(Marker marker, String msg, Object a2) {}
    default void trace(Marker marker, String msg, Object a2, Object a3) {}
    default void trace(Marker marker, String msg, Object... a2) {}
    default void trace(Marker marker, String msg, Throwable t) {}
    /**
     * Answers false even though debug(String) is abstract, so guarded debug calls are skipped
     * unless an implementer overrides this as well.
     */
    default boolean isDebugEnabled() { return false; }
    default void debug(String msg, Object a1) {}
    default void debug(String msg, Object a1, Object a2) {}
    default void debug(String msg, Object... a1) {}
    default void debug(String msg, Throwable t) {}
    default boolean isDebugEnabled(Marker marker) { return false; }
    default void debug(Marker marker, String msg) {}
    default void debug(Marker marker, String msg, Object a2) {}
    default void debug(Marker marker, String msg, Object a2, Object a3) {}
    default void debug(Marker marker, String msg, Object... a2) {}
    default void debug(Marker marker, String msg, Throwable t) {}
    default boolean isInfoEnabled() { return false; }
    default void info(String msg) {}
    default void info(String msg, Object a1) {}
    default void info(String msg, Object a1, Object a2) {}
    default void info(String msg, Object... a1) {}
    default void info(String msg, Throwable t) {}
    default boolean isInfoEnabled(Marker marker) { return false; }
    default void info(Marker marker, String msg) {}
    default void info(Marker marker, String msg, Object a2) {}
    default void info(Marker marker, String msg, Object a2, Object a3) {}
    default void info(Marker marker, String msg, Object... a2) {}
    default void info(Marker marker, String msg, Throwable t) {}
    /**
     * The same holds for warn: plain warn(String) reaches the implementer, but this check and the
     * other warn forms do not.
     */
    default boolean isWarnEnabled() { return false; }
    default void warn(String msg, Object a1) {}
    default void warn(String msg, Object... a1) {}
    default void warn(String msg, Object a1, Object a2) {}
    default void warn(String msg, Throwable t) {}
    default boolean isWarnEnabled(Marker marker) { return false; }
    default void warn(Marker marker, String msg) {}
    default void warn(Marker marker, String msg, Object a2) {}
    default void warn(Marker marker, String msg, Object a2, Object a3) {}
    default void warn(Marker marker, String msg, Object... a2) {}
    default void warn(Marker marker, String msg, Throwable t) {}
    default boolean isErrorEnabled() { return false; }
    /**
     * Error has no abstract form at all, so without overrides every error message, throwable
     * included, is dropped.
     */
    default void error(String msg) {}
    default void error(String msg, Object a1) {}
    default void error(String msg, Object a1, Object a2) {}
    default void error(String msg, Object... a1) {}
    default void error(String msg, Throwable t) {}
    default boolean isErrorEnabled(Marker marker) { return false; }
    default void error(Marker marker, String msg) {}
    default void error(Marker marker, String msg, Object a2) {}
    default void error(Marker marker, String msg, Object a2, Object a3) {}
    default void error(Marker marker, String msg, Object... a2) {}
    default void error(Marker marker, String msg, Throwable t) {}
}
