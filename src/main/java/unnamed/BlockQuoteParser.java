/*
 * Recognizes the start of a quote block: a '>' at the current index with indent below 4. tryOpen
 * then returns layout options whose content offset skips the column, the indent, the marker and at
 * most one following space or tab.
 */
package unnamed;

public final class BlockQuoteParser extends BlockParser {

    public final QuoteState state = new QuoteState();

    public static boolean isQuoteMarker(ParseContext ctx, int next) {
        CharSequence input = ctx.input;
        // An indent of 4 or more, or an index at or past the end of input, gives false rather than
        // an exception.
        return ctx.indent < 4 && next < input.length() && input.charAt(next) == '>';
    }

    @Override
    public final BlockState getParseState() {
        return state;
    }

    @Override
    public final TextLayoutOptions tryOpen(ParseContext ctx) {
        int startLine = ctx.index;
        int nextPos = startLine + 1;
        if (isQuoteMarker(ctx, startLine)) {
            // Calculate padding and content offset
            int indentSize = ctx.column + ctx.indent;
            int prefixLen = 1;

            // Check for space after '>'
            CharSequence input = ctx.input;
            if (nextPos < input.length()) {
                char c = input.charAt(nextPos);
                if (c == '\t' || c == ' ') {
                    prefixLen = 2;
                }
            }

            // For example, column 0, indent 2 and "> x" give 0 + 2 + 2 = 4.
            int contentOffset = indentSize + prefixLen;

            return new TextLayoutOptions(-1, contentOffset, false);
        }

        return null;
    }
}
