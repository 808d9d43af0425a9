/*
 * Holds two shared default instances, built once with fixed constructor arguments.
 */
package unnamed;

public abstract class Defaults2 {
    public final static RetryListener defaultExecutor = new RetryListener(4);
    public final static PreferencesStore defaultCodec = new PreferencesStore(1);
}
