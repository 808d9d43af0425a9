package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a text between the characters the splitter's separator matches (its holder's
 * matcher), each trimmed by the splitter's trimmer at both ends. Empty pieces are kept.
 */
public final class SplitIterator implements Iterator<String> {
    private final CharMatchers separator;
    private final CharMatchers trimmer;
    private final CharSequence text;
    private int offset;

    public SplitIterator(TaggedHolder strategy, RetryListener splitter, CharSequence text) {
        this.separator = (CharMatchers) strategy.getHolder();
        this.trimmer = (CharMatchers) splitter.primary;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return offset <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = offset;
        while (end < text.length() && !separator.matches(text.charAt(end))) {
            end++;
        }
        int start = offset;
        offset = end + 1;
        int last = end;
        while (start < last && trimmer.matches(text.charAt(start))) {
            start++;
        }
        while (last > start && trimmer.matches(text.charAt(last - 1))) {
            last--;
        }
        return text.subSequence(start, last).toString();
    }
}
