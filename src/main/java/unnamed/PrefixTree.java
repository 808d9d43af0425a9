package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Stores words keyed by their first prefixLength characters. It keeps an exact map and an
 * English-lowercased map so lookups can ignore case.
 */
public final class PrefixTree {
    public final HashMap children;
    public final HashMap lowerCaseChildren;
    public final int prefixLength;

    public PrefixTree(int prefixLength, int defaultsMask) {
        this(prefixLength);
    }

    public PrefixTree(int prefixLength) {
        super();
        this.children = new HashMap();
        this.lowerCaseChildren = new HashMap();
        this.prefixLength = prefixLength;
    }

    /**
     * For case-insensitive lookups, the key is lowercased with Locale.ENGLISH to match how it was
     * stored.
     */
    public static PrefixTree find(PrefixTree tree, String key, boolean caseSensitive) {
        if(caseSensitive) {
            return (PrefixTree) tree.children.get(key);
        }

        return (PrefixTree) tree.lowerCaseChildren.get(key.toString().toLowerCase(Locale.ENGLISH));
    }

    public static void add(PrefixTree tree, String word) {
        tree.addWord(word);
    }

    /**
     * A word whose length equals this node's prefix length is stored as a leaf with a null child,
     * unless a longer word already holds a child under it. A shorter word is not stored at all; a
     * longer one goes to a child whose prefix is one character longer.
     */
    public final void addWord(String word) {
        PrefixTree child;
        int length = word.length();
        HashMap lowerCase = this.lowerCaseChildren;
        HashMap exact = this.children;
        int prefix = this.prefixLength;
        if(length == prefix) {
            exact.putIfAbsent(word, null);
            lowerCase.putIfAbsent(word.toLowerCase(Locale.ENGLISH), null);
            return;
        }
        else if(length > prefix) {
            String head = word.substring(0, prefix);
            child = (PrefixTree) exact.get(head);
            // The child is registered under both the exact and the lowercased head, so both lookup
            // modes reach the same node.
            if(child == null) {
                child = new PrefixTree(prefix + 1);
                exact.put(head, child);
                lowerCase.put(head.toLowerCase(Locale.ENGLISH), child);
            }

            child.addWord(word);
        }
    }
}
