/*
 * Prints a field's value as a decimal fraction of the field's fixed range after a point, and
 * parses such digits back into a value. Width is capped at nine digits and the decimal point is
 * always required. format divides (value − min) by (max − min + 1) and floors to nine places;
 * parse multiplies the read fraction by the same range size, floors, and adds the minimum.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FractionPrinterParser implements PrinterParser {
   public final ValueField field;
   public final int maxWidth;
   public final boolean decimalPointAlways;

   public FractionPrinterParser(ValueField field) {
      AnimationSpecBuilder.requireNonNull(field, "field");
      ValueRange range = field.range;
      boolean fixed;
      // The range counts as fixed only when both minimum bounds match and both maximum bounds
      // match; any other range fails construction.
      if (range.minSmallest == range.minLargest && range.maxSmallest == range.maxLargest) {
         fixed = true;
      } else {
         fixed = false;
      }

      if (fixed) {
         this.field = field;
         this.maxWidth = 9;
         this.decimalPointAlways = true;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Field must have a fixed set of values: ");
         builder.append(field);
         IllegalArgumentException exception = new IllegalArgumentException(builder.toString());
         throw exception;
      }
   }

   @Override
   public final int parse(ParseContext context, CharSequence text, int position) {
      // Both branches give 9, because maxWidth is always 9.
      int width = context.isStrict() ? this.maxWidth : 9;
      int length = text.length();
      // At the end of the text nothing is consumed, and the unchanged position is returned rather
      // than an error.
      if (position == length) {
         return position;
      }

      if (this.decimalPointAlways) {
         char ch = text.charAt(position);
         context.getDecimalStyle().getClass();
         // Without a point, nothing is parsed and the original position comes back, so the
         // fraction is optional.
         if (ch != '.') {
            return position;
         }

         ++position;
      }

      if (position > length) {
         // The complement of the position encodes a failure as a negative result.
         return ~position;
      }

      // Reads at most width digits, stopping at the first non-digit.
      int end = Math.min(width + position, length);
      int total = 0;
      int pos = position;
      while (pos < end) {
         int next = pos + 1;
         char ch = text.charAt(pos);
         context.getDecimalStyle().getClass();
         // digit value relative to '0', or -1 for a non-digit
         int digit = ch - 48;
         if (digit < 0 || digit > 9) {
            digit = -1;
         }

         if (digit >= 0) {
            total = total * 10 + digit;
            pos = next;
            continue;
         }

         if (next < position) {
            return ~position;
         }

         break;
      }

      // Example: ".5" for a range 0..999 gives total 5 over one digit, so 0.5 × 1000 = 500,
      // floored, plus minimum 0 = 500. With no digits the value is the minimum.
      BigDecimal fraction = new BigDecimal(total).movePointLeft(pos - position);
      ValueRange range = this.field.range;
      BigDecimal minimum = BigDecimal.valueOf(range.minSmallest);
      long value = fraction.multiply(BigDecimal.valueOf(range.maxLargest).subtract(minimum).add(BigDecimal.ONE))
            .setScale(0, RoundingMode.FLOOR).add(minimum).longValueExact();
      // The recorded span runs from just after the point to the last digit read.
      return context.setValue(this.field, value, position, pos);
   }

   @Override
   public final boolean format(PrintContext context, StringBuilder builder) {
      ValueField field = this.field;
      Long value = context.getValue(field);
      // With no value for the field, nothing is appended and false is returned.
      if (value == null) {
         return false;
      }

      DecimalStyle style = context.getDecimalStyle();
      long longValue = value;
      ValueRange range = field.range;
      range.checkValidValue(longValue, field);
      BigDecimal minimum = BigDecimal.valueOf(range.minSmallest);
      BigDecimal rangeSize = BigDecimal.valueOf(range.maxLargest).subtract(minimum).add(BigDecimal.ONE);
      BigDecimal offset = BigDecimal.valueOf(longValue).subtract(minimum);
      RoundingMode mode = RoundingMode.FLOOR;
      // Example: 500 in range 0..999 gives 500/1000 = 0.500000000, floored at nine decimal places.
      BigDecimal fraction = offset.divide(rangeSize, 9, mode);
      BigDecimal normalized = BigDecimal.ZERO;
      // A zero fraction keeps BigDecimal.ZERO with scale 0, so no point and no digits are printed.
      if (fraction.compareTo(normalized) != 0) {
         normalized = DecodeUtils.normalize(fraction);
      }

      if (normalized.scale() != 0) {
         // drop the leading "0." of the plain representation
         String digits = normalized.setScale(Math.min(Math.max(normalized.scale(), 0), this.maxWidth), mode).toPlainString()
               .substring(2);
         style.getClass();
         if (this.decimalPointAlways) {
            builder.append('.');
         }

         builder.append(digits);
      }

      return true;
   }

   @Override
   public final String toString() {
      String suffix;
      if (this.decimalPointAlways) {
         suffix = ",DecimalPoint";
      } else {
         suffix = "";
      }

      StringBuilder builder = new StringBuilder();
      builder.append("Fraction(");
      builder.append(this.field);
      builder.append(",");
      // The minimum width is always written as 0.
      builder.append(0);
      builder.append(",");
      builder.append(this.maxWidth);
      builder.append(suffix);
      builder.append(")");
      return builder.toString();
   }
}
