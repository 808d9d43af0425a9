/*
 * Interface extending rc1 whose DEFAULT constant is S7.G.
 */
package unnamed;

public interface Defaults4 extends rc1 {
    S7 DEFAULT = S7.G;
}
