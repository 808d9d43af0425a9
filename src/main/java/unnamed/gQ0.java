package unnamed;

/**
 * The receiver of a press handler: the scope in which a press that has started is followed until
 * it is released or cancelled.
 */
public interface gQ0 {
}
