package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PrefixTreeTest {
    /** Walks the tree by each node's prefix length, as a lookup does, to the node of the word's length. */
    private static boolean holds(PrefixTree tree, String word) {
        PrefixTree node = tree;
        while (node != null && node.prefixLength < word.length()) {
            node = PrefixTree.find(node, word.substring(0, node.prefixLength), true);
        }
        return node != null && node.prefixLength == word.length() && node.children.containsKey(word);
    }

    @Test
    public void wordsAddedLongestFirstAreAllKept() {
        PrefixTree tree = new PrefixTree(2);
        PrefixTree.add(tree, "Europe/Paris");
        PrefixTree.add(tree, "Europe");
        PrefixTree.add(tree, "Eu");
        assertTrue(holds(tree, "Europe/Paris"));
        assertTrue(holds(tree, "Europe"));
        assertTrue(holds(tree, "Eu"));
    }
}
