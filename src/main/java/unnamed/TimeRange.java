/*
 * Immutable pair of start and end positions; nothing checks that start comes before end.
 */
package unnamed;

public final class TimeRange {

  public final long startPosition;
  public final long endPosition;


  public TimeRange(long startPosition, long endPosition) {
    this.startPosition = startPosition;
    this.endPosition = endPosition;
  }

}
