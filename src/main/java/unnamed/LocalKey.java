package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A composition local whose provided values are compared by its policy (compositionLocalOf's). */
public class LocalKey extends DialogSpec {
    public LocalKey(MutationPolicy policy, Function0 defaultFactory) {
        super(defaultFactory, policy);
    }
}

/** The structural-equality policy a composition local compares by. */
final class LocalPolicy {
    static final MutationPolicy DEFAULT = SharedObjects.structuralPolicy;
}

/** A composition local's default when nothing provides it: none. */
final class LocalDefaults {
    static final Function0 DEFAULT = () -> null;
}

/** An owner that OwnerResolver finds in the composition, the view tree or the context chain. */
interface TreeOwner {
}

/** kotlin.sequences' generateSequence, mapNotNull and firstOrNull in the argument order OwnerResolver calls. */
final class SequenceUtils {
    static Sequence generate(Function1 next, Object seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}

/** The steps of a walk up the view tree: a view's parent view, and the owner its tag holds. */
final class ViewTreeSteps {
    static final Function1 PARENT = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
    static final Function1 OWNER = view -> ((View) view).getTag(com.kafka.user.R.id.view_tree_owner) instanceof TreeOwner ? ((View) view).getTag(com.kafka.user.R.id.view_tree_owner) : null;
}
