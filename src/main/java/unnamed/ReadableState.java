package unnamed;

/** A state object: its value lives in a chain of records starting at firstRecord. */
public interface ReadableState {
    Chainable firstRecord();

    Object getValue();
}
