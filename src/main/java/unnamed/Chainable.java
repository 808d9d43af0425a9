/*
 * Base for linked, copyable records, each stamped at creation with the current global list's id.
 */
package unnamed;

public abstract class Chainable {
    public Chainable next;
    public int sequenceId = GlobalListHolder.current().getId();

    public abstract Chainable copy();

    public abstract void setNext(Chainable chainable);
}
