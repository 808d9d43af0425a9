package unnamed;

import java.time.DateTimeException;
import java.util.HashMap;
import java.util.Map;

/**
 * A printer-parser of the date-time formatter: prints a field's value from the print context and
 * parses it into the parse context. The types it works with are its member types (a field, its
 * range, the decimal style and the two contexts).
 */
public interface PrinterParser {
    boolean format(PrintContext context, StringBuilder builder);

    int parse(ParseContext context, CharSequence text, int position);

    /** A field's bounds: the smallest and largest minimum, the smallest and largest maximum. */
    final class ValueRange {
        public final long minSmallest;
        public final long minLargest;
        public final long maxSmallest;
        public final long maxLargest;

        public ValueRange(long minSmallest, long minLargest, long maxSmallest, long maxLargest) {
            this.minSmallest = minSmallest;
            this.minLargest = minLargest;
            this.maxSmallest = maxSmallest;
            this.maxLargest = maxLargest;
        }

        public long checkValidValue(long value, ValueField field) {
            if (value < minSmallest || value > maxLargest) {
                throw new DateTimeException("Invalid value for " + field + " (valid values " + this + "): " + value);
            }
            return value;
        }

        @Override
        public String toString() {
            return minSmallest + (minSmallest != minLargest ? "/" + minLargest : "") + " - " + maxSmallest + (maxSmallest != maxLargest ? "/" + maxLargest : "");
        }
    }

    /** A date-time field (such as nano-of-second) and its range. */
    final class ValueField {
        public final String name;
        public final ValueRange range;

        public ValueField(String name, ValueRange range) {
            this.name = name;
            this.range = range;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The symbols numbers are written with: '0' to '9' and '.'. */
    final class DecimalStyle {
        public static final DecimalStyle STANDARD = new DecimalStyle();
    }

    /** The field values being printed. */
    final class PrintContext {
        public final Map<ValueField, Long> values;

        public PrintContext(Map<ValueField, Long> values) {
            this.values = values;
        }

        public Long getValue(ValueField field) {
            return values.get(field);
        }

        public DecimalStyle getDecimalStyle() {
            return DecimalStyle.STANDARD;
        }
    }

    /** The field values parsed so far; a field parsed again with another value is an error. */
    final class ParseContext {
        public final boolean strict;
        public final Map<ValueField, Long> parsed = new HashMap<>();

        public ParseContext(boolean strict) {
            this.strict = strict;
        }

        public boolean isStrict() {
            return strict;
        }

        public DecimalStyle getDecimalStyle() {
            return DecimalStyle.STANDARD;
        }

        /** Keeps the value and gives successPos, or ~errorPos when the field already had another value. */
        public int setValue(ValueField field, long value, int errorPos, int successPos) {
            Long old = parsed.put(field, value);
            return old != null && old != value ? ~errorPos : successPos;
        }
    }
}
