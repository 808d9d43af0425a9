package unnamed;

/**
 * A tag that is a block.
 */
public interface BlockTag {
}
