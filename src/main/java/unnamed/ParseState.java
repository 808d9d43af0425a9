/*
 * Mutable holder for an item list, a group list, a parent node and a level that starts at 2.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseState {

   public final ArrayList items = new ArrayList();
   public final ArrayList groups = new ArrayList();
   public ParseNode parent;
   public int level = 2;
}
