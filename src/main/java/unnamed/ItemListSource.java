/*
 * A BaseSource whose getItems() supplies its items as an untyped List.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends BaseSource {
	List getItems();
}
