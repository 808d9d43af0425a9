/*
 * Turns paired tilde runs in inline Markdown into strikethrough nodes. A pair is used only when
 * both the opening and the closing run hold at least two tildes, and then exactly two are consumed
 * from each. Otherwise the delimiter use is 0 and the tildes stay as text.
 */
package unnamed;

public final class StrikethroughDelimiterProcessor implements InlineDelimiterProcessor {
    @Override
    public final int getMinLength() {
        return 2;
    }

    @Override
    public final void wrapNodes(TextNode openerNode, TextNode closerNode, int i) {
        MarkdownNode next;
        // moves the nodes between the delimiters into a new node placed after the opener
        MarkdownNode strikethrough = new StrikeNode();
        // Walks from the opener's next sibling up to, but not including, the closer. next is read
        // before appendChild moves each node into the StrikeNode.
        MarkdownNode next2 = openerNode.next;
        while (next2 != null && next2 != closerNode) {
            next = next2.next;
            strikethrough.appendChild(next2);
            next2 = next;
        }
        strikethrough.init();
        // The new node is linked right after the opener, taking over the opener's next sibling; it
        // shares the opener's parent and becomes that parent's last child when nothing follows it.
        MarkdownNode next3 = openerNode.next;
        strikethrough.next = next3;
        if (next3 != null) {
            next3.prev = strikethrough;
        }
        strikethrough.prev = openerNode;
        openerNode.next = strikethrough;
        MarkdownNode parent = strikethrough.head = openerNode.head;
        if (strikethrough.next == null) {
            parent.lastChild = strikethrough;
        }
    }

    @Override
    public final char getOpeningCharacter() {
        return '~';
    }

    @Override
    public final int getDelimiterUse(DelimiterSpan delimiterRun, DelimiterSpan delimiterRun2) {
        return (delimiterRun.count < 2 || delimiterRun2.count < 2) ? 0 : 2;
    }

    @Override
    public final char getClosingCharacter() {
        return '~';
    }
}
