/*
 * Enumerates three parsing modes, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum ParsingMode {
   STRICT,
   SMART,
   LENIENT;
}
