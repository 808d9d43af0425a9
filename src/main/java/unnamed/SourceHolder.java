/*
 * Holds one SourceEntry reference, set once at construction.
 */
package unnamed;

public final class SourceHolder {
  public final SourceEntry source;

  public SourceHolder(SourceEntry source) {
    this.source = source;
  }
}
