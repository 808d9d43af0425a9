/*
 * One listener type that fulfils both BaseCallback and ExtraCallback.
 */
package unnamed;

public interface CombinedListener extends BaseCallback, ExtraCallback {
}
