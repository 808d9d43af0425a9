package unnamed;

/**
 * What a run needs before it can go on; the one kind is SubmitToolOutputsRequiredAction.
 */
public interface RequiredActionPayload {
}
