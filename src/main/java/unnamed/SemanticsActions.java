package unnamed;

/**
 * The semantics keys under the names the accessibility code uses; each is the key of
 * SemanticsProperties.
 */
public final class SemanticsActions {
    public static final SemanticsKey ROLE = SemanticsProperties.ROLE;
    public static final SemanticsKey DESCRIPTION = SemanticsProperties.CONTENT_DESCRIPTION;
    public static final SemanticsKey ON_CLICK = SemanticsProperties.ON_CLICK;
    public static final SemanticsKey SET_PROGRESS = SemanticsProperties.SET_PROGRESS;

    private SemanticsActions() {
    }
}
