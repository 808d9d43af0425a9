/*
 * Abstract factory whose one method produces a ComposerRecord.
 */
package unnamed;

public abstract class GestureHandler {
    public abstract ComposerRecord create();
}
