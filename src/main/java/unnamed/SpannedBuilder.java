/*
 * Appendable CharSequence that keeps its plain text in a StringBuilder and its spans apart, in a
 * deque of SpanEntry records (object, start, end, flags). When a Spanned is appended, its spans
 * are copied at the current text length before its text is added. applySpan adds spans over an
 * existing range. subSequence builds a SpannableStringBuilder that carries the spans touching the
 * range, clipped to it, or returns plain text when none touch it. New entries are pushed at the
 * head, so the older-first order is recovered by walking the deque in descending order.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpannedBuilder implements Appendable, CharSequence {
    public final ArrayDeque spans;
    public final StringBuilder text;

    public SpannedBuilder() {
        ArrayDeque spanDeque = new ArrayDeque(8);
        this.spans = spanDeque;
        StringBuilder textBuilder = new StringBuilder((CharSequence) "");
        this.text = textBuilder;
        copySpans(0, "");
    }

    /**
     * Adds text only; no span is recorded.
     */
    public final void appendChar(char c) {
        this.text.append(c);
    }

    /**
     * Arrays are flattened, so each non-null element becomes its own span over the same range, and
     * null elements are skipped at every depth. Flags 33 are Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void applySpanRecursive(SpannedBuilder builder, Object obj, int i, int i2) {
        if (obj != null) {
            if (obj.getClass().isArray()) {
                for (Object obj2 : (Object[]) obj) {
                    applySpanRecursive(builder, obj2, i, i2);
                }
                return;
            }
            builder.spans.push(new SpanEntry(obj, i, i2, 33));
        }
    }

    /**
     * The offset i shifts every copied span. For example, a span at 0..3 in a sequence appended
     * when the text has length 5 is stored as 5..8. Sequences that are not Spanned add nothing.
     */
    public final void copySpans(int i, CharSequence sequence) {
        if (sequence instanceof Spanned) {
            Spanned text = (Spanned) sequence;
            boolean isInstance = text instanceof OrderedSpanned;
            int length = text.length();
            int i2 = 0;
            Object[] spans = text.getSpans(0, length, Object.class);
            int length2 = spans != null ? spans.length : 0;
            if (length2 > 0) {
                ArrayDeque deque = this.spans;
                // For an OrderedSpanned the spans are pushed last to first, so a descending walk
                // meets them in reverse getSpans order. Otherwise the loop below pushes first to
                // last, and the walk meets them in getSpans order.
                if (isInstance) {
                    for (int i3 = length2 - 1; i3 >= 0; i3--) {
                        Object span = spans[i3];
                        deque.push(new SpanEntry(span, text.getSpanStart(span) + i, text.getSpanEnd(span) + i, text.getSpanFlags(span)));
                    }
                    return;
                }
                while (i2 < length2) {
                    Object span2 = spans[i2];
                    deque.push(new SpanEntry(span2, text.getSpanStart(span2) + i, text.getSpanEnd(span2) + i, text.getSpanFlags(span2)));
                    i2++;
                }
            }
        }
    }

    @Override
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        List list;
        StringBuilder text = this.text;
        int length = text.length();
        // An empty or out-of-bounds range collects no spans and falls through to the plain
        // subSequence below.
        if (!(i2 > i && i >= 0 && i2 <= length)) {
            list = Collections.emptyList();
        } else {
            ArrayDeque deque = this.spans;
            // For the full range every entry applies, and reversing the copy restores the
            // older-first order without filtering.
            if (i != 0 || length != i2) {
                ArrayList arrayList = new ArrayList(0);
                Iterator descendingIterator = deque.descendingIterator();
                while (descendingIterator.hasNext()) {
                    SpanEntry next = (SpanEntry) descendingIterator.next();
                    // Example for range 2..6: a span at 0..3 is kept because it ends inside, a
                    // span at 0..10 is kept because it covers the range, and spans at 0..2 or 7..9
                    // are dropped.
                    int i3 = next.start;
                    // keep spans that start inside, end inside or cover the whole range
                    if ((i3 < i || i3 >= i2) && (next.end > i2 || next.end <= i) && (i3 >= i || next.end <= i2)) {
                        continue;
                    }
                    arrayList.add(next);
                }
                list = Collections.unmodifiableList(arrayList);
            } else {
                ArrayList arrayList2 = new ArrayList(deque);
                Collections.reverse(arrayList2);
                list = Collections.unmodifiableList(arrayList2);
            }
        }
        // With no span in the range, a plain CharSequence is returned instead of a spannable copy.
        if (list.isEmpty()) {
            return text.subSequence(i, i2);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text.subSequence(i, i2));
        int length2 = spannableStringBuilder.length();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SpanEntry entry = (SpanEntry) it.next();
            // Positions are moved to be relative to the range and clamped to it. With range 2..6,
            // a span at 0..3 becomes 0..1 and a span at 0..10 becomes 0..4.
            int start = Math.max(0, entry.start - i);
            spannableStringBuilder.setSpan(entry.what, start, Math.min(length2, entry.end - i), entry.flags);
        }
        return spannableStringBuilder;
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }

    @Override
    public final Appendable append(CharSequence sequence, int i, int i2) {
        // The slice is taken first, so its own spans start at 0 and copySpans can shift them by
        // the length.
        CharSequence subSequence = sequence.subSequence(i, i2);
        StringBuilder text = this.text;
        // Spans must be copied before the text grows, because the length read here is the offset
        // where the new text begins.
        copySpans(text.length(), subSequence);
        text.append(subSequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        StringBuilder text = this.text;
        copySpans(text.length(), sequence);
        text.append(sequence);
        return this;
    }

    /**
     * Unlike applySpanRecursive, this checks the range against the current text. For example, with
     * length 5 a request for 3..7 is ignored without an error.
     */
    public static void applySpan(SpannedBuilder builder, Object obj, int i, int i2) {
        if (obj != null) {
            int length = builder.text.length();
            if (i2 > i && i >= 0 && i2 <= length) {
                applySpanRecursive(builder, obj, i, i2);
            }
        }
    }

    /**
     * Same as appendChar, but returns this for chaining.
     */
    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }
}
