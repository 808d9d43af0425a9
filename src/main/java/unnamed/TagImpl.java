package unnamed;

import java.util.Map;

/**
 * A markup tag found in text: its name, where it starts and ends, and its attributes.
 */
public abstract class TagImpl {
    public final String name;
    public final int start;
    public int end;
    public final Map attributes;

    public TagImpl(int start, String name, Map attributes) {
        this.start = start;
        this.name = name;
        this.attributes = attributes;
    }

    public abstract boolean isBlock();

    public abstract BlockTag asBlock();
}
