package unnamed;

/**
 * Base type of models with no members of its own.
 */
public class BaseModel {
}
