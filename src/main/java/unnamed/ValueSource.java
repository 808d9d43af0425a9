/*
 * Declares no members beyond those inherited from FlowSource2.
 */
package unnamed;

public interface ValueSource extends FlowSource2 {}
