/*
 * Joins StateFlow reading and MutableSharedFlow emitting in one flow type.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface CombinedSource extends StateFlow, MutableSharedFlow {
}
