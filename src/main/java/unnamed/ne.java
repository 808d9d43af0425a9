package unnamed;

/** The receiver of the empty builder blocks of NavHostLambda kinds 4 to 7. */
public final class ne {
}
