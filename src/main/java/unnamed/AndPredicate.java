/*
 * A serializable condition that holds only when every Condition in its component list holds, with
 * equality and hashing based on that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Condition, Serializable {
    public final List components;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(Object input) {
        // Components are evaluated in list order and evaluation stops at the first false; an empty
        // list yields true.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Condition) this.components.get(i)).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (thatObject instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) thatObject).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is added to the list hash, so equal component lists still give equal
        // hashes, as equals requires.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Renders as Predicates.and(a,b), with components separated by commas without spaces, each
        // printed through its own toString.
        StringBuilder buf = new StringBuilder("Predicates.").append("and").append('(');
        boolean first = true;
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            Object pred = iterator.next();
            if (!first) {
                buf.append(',');
            }
            buf.append(pred);
            first = false;
        }
        return buf.append(')').toString();
    }
}
