/*
 * Picks one of 29 fixed computations by the selector given at construction and runs it on a
 * SchemeState input, using the owning RangeProvider for its coordinate pairs and its applies-to
 * test. Eight selectors return RangeProvider.resolve(scheme), eight wrap a lower/upper coordinate
 * pair in a CoordinateRange, eight return a single bound as is, and five compute a double from the
 * scheme's flags, intervals and solver. Nothing is cached: every invoke recomputes from the
 * current scheme and provider state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeFunction implements Function1 {
   /**
    * Fixed per instance; each value from 0 to 28 and the default branch choose one branch of
    * invoke, so one RangeProvider can hand out many of these as distinct functions.
    */
   public final int selector;
   public final RangeProvider owner;

   public SchemeFunction(RangeProvider owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }

   /**
    * Casts the input to SchemeState first in every branch, so any other type fails with
    * ClassCastException and a null input fails the checkNotNull calls.
    */
   @Override
   public final Object invoke(Object input) {
      // Starting values shared by the numeric branches: 4 keeps fallbackValue, 7 keeps
      // defaultValue, and 21 starts from maxValue, each overwriting it only in some cases.
      double defaultValue = 30.0;
      double fallbackValue = 10.0;
      double maxValue = 90.0;
      RangeProvider range = this.owner;
      switch (this.selector) {
         // Selectors 0, 2, 8, 12, 14, 17, 22 and 26 all go to the same static resolve and never
         // read the provider beyond the null check.
         case 0: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         // Selectors 1 and 23 both build the range from the third pair; 3 and 18, 9 and 15, and 13
         // and 27 repeat the same way for the second, fourth and first pairs.
         case 1: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.thirdPairLower();
            Coordinate upper = range.thirdPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         case 2: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 3: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.secondPairLower();
            Coordinate upper = range.secondPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         // Three outcomes: when the provider does not apply and the scheme is flagged the result
         // is 90.0; when it does not apply and is unflagged it stays 10.0; otherwise the third
         // lower coordinate's value function is run on the scheme and passed to UiHelpers2.adjust
         // with 4.5.
         case 4: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(scheme, "scheme");
            if (!range.appliesTo(scheme)) {
               if (scheme.flagged) {
                  fallbackValue = 90.0;
               }
            } else {
               fallbackValue = UiHelpers2.adjust(((Number) range.thirdPairLower().valueFunction.invoke(scheme)).doubleValue(), 4.5);
            }
            return fallbackValue;
         }
         // Selectors 5, 6, 10, 11, 20, 25, 28 and the default return one stored bound directly
         // instead of a range.
         case 5:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.thirdPairLower();
         case 6:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.firstPairLower();
         // Special schemes take 60.0 when flagged and 49.0 otherwise. A non-special scheme the
         // provider does not apply to takes 90.0 when unflagged and keeps 30.0 when flagged. Only
         // when the provider applies is a value derived: the scheme's solution value is re-solved
         // within the second interval's low and high ends and then normalized.
         case 7: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            boolean special = SchemeUtils.isSpecial(scheme);
            boolean flagged = scheme.flagged;
            if (special) {
               defaultValue = flagged ? 60.0 : 49.0;
            } else if (!range.appliesTo(scheme)) {
               if (!flagged) {
                  defaultValue = 90.0;
               }
            } else {
               SolveResult solve = scheme.solution;
               Interval interval = scheme.secondInterval;
               defaultValue = LengthConverter.normalize(ComposeUtils.solve(interval.low, interval.high, solve.value)).value;
            }
            return defaultValue;
         }
         case 8: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 9: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.fourthPairLower();
            Coordinate upper = range.fourthPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         case 10:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.secondPairUpper();
         case 11:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.firstPairUpper();
         case 12: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 13: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.firstPairLower();
            Coordinate upper = range.firstPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         case 14: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 15: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.fourthPairLower();
            Coordinate upper = range.fourthPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         // When the provider applies, the scheme's own solution value is returned unchanged;
         // otherwise a fixed value is chosen from the special and flagged pair, for example
         // special and unflagged gives 25.0, and neither special nor flagged gives 90.0.
         case 16: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            double result;
            if (range.appliesTo(scheme)) {
               result = scheme.solution.value;
            } else {
               boolean isSpecial = SchemeUtils.isSpecial(scheme);
               boolean flagged = scheme.flagged;
               result = isSpecial ? flagged ? 85.0 : 25.0 : flagged ? 30.0 : 90.0;
            }
            return result;
         }
         case 17: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 18: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.secondPairLower();
            Coordinate upper = range.secondPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         // The same shape as selector 24, but with the applies-to test made first, so a special
         // scheme the provider applies to still takes the adjusted value of the second lower
         // coordinate.
         case 19: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(scheme, "scheme");
            double result;
            if (range.appliesTo(scheme)) {
               result = UiHelpers2.adjust(((Number) range.secondPairLower().valueFunction.invoke(scheme)).doubleValue(), 4.5);
            } else {
               boolean isSpecial = SchemeUtils.isSpecial(scheme);
               boolean flagged = scheme.flagged;
               // Fixed table when the provider does not apply: special and flagged 0.0, special
               // 100.0, flagged 90.0, neither 10.0.
               result = isSpecial ? flagged ? 0.0 : 100.0 : flagged ? 90.0 : 10.0;
            }
            return result;
         }
         case 20:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.secondPairLower();
         // Searches for a value whose solved level within the first interval reaches that
         // interval's high end, starting at 90.0 for unflagged schemes and 30.0 for flagged ones.
         case 21: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            boolean flagged = scheme.flagged;
            if (flagged) {
               maxValue = 30.0;
            }
            // Special schemes skip the search: 30.0 when flagged, 85.0 otherwise. A scheme the
            // provider does not apply to returns its starting value unchanged.
            if (SchemeUtils.isSpecial(scheme)) {
               maxValue = flagged ? 30.0 : 85.0;
            } else if (range.appliesTo(scheme)) {
               Interval interval = scheme.firstInterval;
               double lo = interval.low;
               double hi = interval.high;
               SolveResult solution = ComposeUtils.solve(lo, hi, maxValue);
               double bestC = solution.level;
               // The search runs only when the starting level is already below the high end; a
               // start at or above it returns 90.0 or 30.0 as is.
               if (bestC < hi) {
                  // Step the value until the solved level gets close to the interval's high end.
                  while (true) {
                     double currentC = solution.level;
                     if (!(currentC < hi)) {
                        break;
                     }
                     // Unflagged schemes step down by 1.0 and flagged ones step up by 1.0, so an
                     // unflagged start of 90.0 tries 89.0, 88.0 and so on.
                     maxValue += !flagged ? -1.0 : 1.0;
                     SolveResult candidate = ComposeUtils.solve(lo, hi, maxValue);
                     double candidateC = candidate.level;
                     // Stops as soon as a step lowers the level below the best one seen, since
                     // further steps in that direction are taken to move away from the high end.
                     if (bestC > candidateC) {
                        break;
                     }
                     double diff = candidateC - hi;
                     // Stops once a candidate level is within 0.4 of the high end, for example a
                     // level of 79.7 against a high end of 80.0.
                     if (Math.abs(diff) < 0.4) {
                        break;
                     }
                     // A candidate is kept only when it is closer to the high end than the current
                     // solution; the next pass compares against the kept one. In every case the
                     // returned value is the last stepped one, including the step that ended the
                     // loop.
                     if (Math.abs(diff) < Math.abs(currentC - hi)) {
                        solution = candidate;
                     }
                     bestC = Math.max(bestC, candidateC);
                  }
               }
            }
            return maxValue;
         }
         case 22: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 23: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.thirdPairLower();
            Coordinate upper = range.thirdPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         // A special scheme gives 0.0 when flagged and 100.0 otherwise, whatever the provider
         // says. A non-special scheme the provider does not apply to gives 90.0 when flagged and
         // 10.0 otherwise. Only then is the fourth lower coordinate's value function run on the
         // scheme and adjusted with 4.5.
         case 24: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(scheme, "scheme");
            boolean isSpecial = SchemeUtils.isSpecial(scheme);
            boolean flagged = scheme.flagged;
            return isSpecial ? flagged ? 0.0 : 100.0
                    : !range.appliesTo(scheme) ? flagged ? 90.0 : 10.0 : UiHelpers2.adjust(((Number) range.fourthPairLower().valueFunction.invoke(scheme)).doubleValue(), 4.5);
         }
         case 25:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.fourthPairLower();
         case 26: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "scheme");
            return RangeProvider.resolve(scheme);
         }
         case 27: {
            SchemeState scheme = (SchemeState) input;
            Intrinsics.checkNotNull(range, "this$0");
            Intrinsics.checkNotNull(scheme, "it");
            Coordinate lower = range.firstPairLower();
            Coordinate upper = range.firstPairUpper();
            Alignment alignment = Alignment.NEARER;
            return new CoordinateRange(lower, upper);
         }
         case 28:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.fourthPairUpper();
         // Covers selector 29 and every other value outside 0 to 28.
         default:
            Intrinsics.checkNotNull((SchemeState) input, "it");
            return range.thirdPairUpper();
      }
   }
}
