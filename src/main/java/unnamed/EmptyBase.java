package unnamed;

/**
 * A subclass of {@link BaseModel} that adds no members.
 */
public class EmptyBase extends BaseModel {}
