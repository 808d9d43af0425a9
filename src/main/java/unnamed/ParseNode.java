package unnamed;

/**
 * A node of the parse tree.
 */
public class ParseNode {
}
