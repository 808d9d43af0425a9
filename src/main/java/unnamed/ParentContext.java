package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * A point of a composition under which other compositions (a dialog's content, say) are composed:
 * they see the composition locals in effect there, and are composed again when those change.
 */
public final class ParentContext {
    private LocalValueMap locals;
    private final ArrayList<ComposerRecord> children = new ArrayList<>();

    ParentContext(LocalValueMap locals) {
        this.locals = locals;
    }

    /** A composition of content into root under this point. */
    public ComposerRecord compose(Object root, Function2 content) {
        ComposerRecord child = new ComposerRecord(root);
        child.parentLocals = locals;
        children.add(child);
        child.setContent(content);
        return child;
    }

    void updateLocals(LocalValueMap current) {
        if (!current.equals(locals)) {
            locals = current;
            for (ComposerRecord child : new ArrayList<>(children)) {
                child.parentLocals = current;
                child.recomposeAll();
            }
        }
    }
}
