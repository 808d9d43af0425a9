/*
 * A ModifierElement that exposes one payload object through getPayload.
 */
package unnamed;

public interface PayloadSource extends ModifierElement {
    Object getPayload();
}
