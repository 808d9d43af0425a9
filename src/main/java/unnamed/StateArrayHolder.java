/*
 * Concrete holder that passes its config and item array straight to StateArrayBase and adds
 * nothing else.
 */
package unnamed;

public final class StateArrayHolder extends StateArrayBase {
    public StateArrayHolder(StateArrayConfig stateArrayConfig, StateItem[] stateItemArr) {
        super(stateArrayConfig, stateItemArr);
    }
}
