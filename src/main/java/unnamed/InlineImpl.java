/*
 * An inline tag that never acts as a block. isBlock reports false and asBlock throws
 * ClassCastException. toString lists name, start, end and attributes, while the constructor passes
 * start, name and attributes up to TagImpl.
 */
package unnamed;

import java.util.Map;

public final class InlineImpl extends TagImpl {
    @Override
    public final BlockTag asBlock() {
        throw new ClassCastException("Cannot cast Inline instance to Block");
    }

    @Override
    public final boolean isBlock() {
        return false;
    }

    @Override
    public final String toString() {
        return "InlineImpl{name='" + this.name + "', start=" + this.start + ", end=" + this.end + ", attributes=" + this.attributes + "}";
    }

    public InlineImpl(int start, String name, Map attributes) {
        super(start, name, attributes);
    }
}
