/*
 * A RandomAccess List whose one added operation, dropFirst, returns another DroppableList given a
 * count.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface DroppableList extends List, RandomAccess {

	DroppableList dropFirst(
			int count);

}
