package unnamed;

// Stand-ins for the markdown parser's types (commonmark's Node, Visitor, BlockParser, BlockState,
// ParserState, DelimiterProcessor, DelimiterRun) that BlockQuoteParser, StrikethroughDelimiterProcessor
// and TextNode use. No markdown parser runs here; the node links work as the parser's do.

/** A node of the parsed document: head is its parent. */
class MarkdownNode {
    public MarkdownNode head;
    public MarkdownNode firstChild;
    public MarkdownNode lastChild;
    public MarkdownNode prev;
    public MarkdownNode next;

    public void appendChild(MarkdownNode child) {
        child.init();
        child.head = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
        } else {
            firstChild = child;
        }
        lastChild = child;
    }

    /** Takes the node out of its parent and siblings. */
    public void init() {
        if (prev != null) {
            prev.next = next;
        } else if (head != null) {
            head.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (head != null) {
            head.lastChild = prev;
        }
        head = null;
        next = null;
        prev = null;
    }
}

/** A node a visitor visits. */
abstract class Node extends MarkdownNode {
    /** The document visitor (TextNode names it so). */
    interface DroppedEventsHolder {
        void visit(TextNode node);
    }

    public abstract void accept(DroppedEventsHolder visitor);
}

class StrikeNode extends MarkdownNode {
}

class DelimiterSpan {
    public int count;
}

interface InlineDelimiterProcessor {
    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    int getDelimiterUse(DelimiterSpan opener, DelimiterSpan closer);

    void wrapNodes(TextNode opener, TextNode closer, int delimiterUse);
}

class BlockState {
}

class QuoteState extends BlockState {
}

/** The line being parsed: its text, the indent at the position, the position and its column. */
class ParseContext {
    public CharSequence input;
    public int indent;
    public int index;
    public int column;
}

abstract class BlockParser {
    public abstract BlockState getParseState();

    public abstract TextLayoutOptions tryOpen(ParseContext ctx);
}
