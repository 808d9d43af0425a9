package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local whose provided value counts as changed by policy (a popup's test tag, say).
 */
public class DialogSpec extends CompositionLocalKey {
    public final MutationPolicy policy;

    public DialogSpec(Function0 defaultFactory, MutationPolicy policy) {
        super(defaultFactory);
        this.policy = policy;
    }
}
