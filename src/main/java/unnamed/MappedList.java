/*
 * Exposes a source list through a Converter as a read-only view. Its size follows the source, and
 * each get converts the element anew without caching, so changes to the source show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class MappedList extends AbstractList<Object> {
    public final List source;
    public final Converter converter;

    public MappedList(List list, Converter converter2) {
        this.source = list;
        this.converter = converter2;
    }

    @Override
    public int size() {
        return this.source.size();
    }

    @Override
    public Object get(int i) {
        return this.converter.convert(this.source.get(i));
    }
}
