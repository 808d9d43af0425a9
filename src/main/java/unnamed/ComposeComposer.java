package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The composer that runs the code's composables. It keeps a tree of groups, one per start/end pair
 * the composables call; each group keeps its remembered slots, its child groups, the node it
 * emitted and, for a restart group, the scope that can compose it again. On a later pass a group is
 * matched to the same key among the remaining children of its parent, so remembered values and
 * nodes survive; groups left unvisited at the end of their parent are removed. Nodes are made by the
 * factories the code passes to createNode and kept as a tree: each node's children are the nodes of
 * its group's subtree, in order.
 */
public final class ComposeComposer extends Composer {
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** A group of the composition: a key, its slots, its child groups and its node or scope. */
    static final class Group implements CompositionHandle {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        RecomposeScopeState scope;
        /** Locals in effect and the compound key hash where the group starts. */
        LocalValueMap locals;
        int parentKeyHash;
        boolean removed;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }

        @Override
        public boolean isValid() {
            return !removed;
        }
    }

    /** What start saves of the enclosing group, and end restores. */
    private static final class Frame {
        Group group;
        int slotIndex;
        int childIndex;
        boolean skipRest;
        boolean inserting;
        boolean providersInvalid;
        boolean forced;
        Object node;
        LocalValueMap locals;
        int keyHash;
    }

    public final ComposerRecord composition;
    final Group root = new Group(0, null, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScopeState> scopes = new ArrayList<>();
    private Group group = root;
    private int slotIndex;
    private int childIndex;
    private boolean skipRest;
    private boolean providersInvalid;
    /** True while composing a group whose scope was invalidated: it does not skip. */
    private boolean forced;
    private Object node;
    private LocalValueMap locals = LocalValueMap.EMPTY;
    private boolean composing;
    private LocalValueMap lastRootLocals;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();

    public ComposeComposer(ComposerRecord composition, Object rootNode) {
        this.composition = composition;
        this.root.isNode = true;
        this.root.node = rootNode;
        this.node = rootNode;
    }

    // ---- composing ----

    /** Composes content into the root group, as the first pass or again from the top. */
    void composeRoot(Function2 content) {
        LocalValueMap top = rootLocals();
        boolean localsChanged = lastRootLocals != null && !top.equals(lastRootLocals);
        lastRootLocals = top;
        reset(root, 0, top);
        // New locals from above reach every consumer: nothing skips in this pass.
        providersInvalid = localsChanged;
        boolean was = composing;
        composing = true;
        try {
            // The content runs in a restart group of its own, so state it reads outside any
            // composable of its own composes it again.
            startRestartGroup(100);
            if (content != null) {
                content.invoke(this, 1);
            }
            RecomposeScopeState scope = endRestartGroup();
            if (scope != null) {
                scope.block = (Function2) (c, changed) -> {
                    startRestartGroup(100);
                    if (content != null) {
                        content.invoke(c, 1);
                    }
                    return endRestartGroup();
                };
            }
            collectChildren(root);
        } finally {
            composing = was;
            frames.clear();
            scopes.clear();
        }
        dispatchRememberCallbacks();
    }

    /** Composes the group of one invalidated scope again through the scope's restart block. */
    boolean recomposeScope(RecomposeScopeState scope) {
        Group target = scope.getReadSet() instanceof Group ? (Group) scope.getReadSet() : null;
        if (target == null || target.removed || target.parent == null) {
            return false;
        }
        if (scope.block == null) {
            return false;
        }
        Group parent = target.parent;
        reset(parent, parent.children.indexOf(target), target.locals);
        compoundKeyHash = target.parentKeyHash;
        syncHash();
        node = nodeOf(parent);
        boolean was = composing;
        composing = true;
        try {
            scope.block.invoke(this, 1);
            collectChildren(nodeGroup(parent));
        } finally {
            composing = was;
            frames.clear();
            scopes.clear();
        }
        dispatchRememberCallbacks();
        return true;
    }

    private LocalValueMap rootLocals() {
        return composition.parentLocals != null ? composition.parentLocals : LocalValueMap.EMPTY;
    }

    private void reset(Group current, int index, LocalValueMap currentLocals) {
        frames.clear();
        scopes.clear();
        group = current;
        childIndex = Math.max(index, 0);
        slotIndex = current.slots.size();
        skipRest = false;
        providersInvalid = false;
        forced = false;
        setInserting(false);
        locals = currentLocals != null ? currentLocals : LocalValueMap.EMPTY;
        compoundKeyHash = 0;
        syncHash();
        node = root.node;
    }

    private void setInserting(boolean value) {
        inserting = value;
        O = value;
    }

    private void syncHash() {
        P = compoundKeyHash;
        currentCompositeKeyHash = compoundKeyHash;
    }

    private Group start(int key, Object dataKey, boolean isNode) {
        Group parent = group;
        Group found = null;
        if (!inserting) {
            ArrayList<Group> children = parent.children;
            for (int i = childIndex; i < children.size(); i++) {
                Group child = children.get(i);
                if (child.key == key && Objects.equals(child.dataKey, dataKey)) {
                    found = child;
                    if (i != childIndex) {
                        children.remove(i);
                        children.add(childIndex, child);
                    }
                    break;
                }
            }
        }
        Frame frame = new Frame();
        frame.group = parent;
        frame.slotIndex = slotIndex;
        frame.childIndex = childIndex + 1;
        frame.skipRest = skipRest;
        frame.inserting = inserting;
        frame.providersInvalid = providersInvalid;
        frame.forced = forced;
        frame.node = node;
        frame.locals = locals;
        frame.keyHash = compoundKeyHash;
        frames.add(frame);
        if (found == null) {
            found = new Group(key, dataKey, parent);
            found.isNode = isNode;
            parent.children.add(childIndex, found);
            setInserting(true);
        }
        found.locals = locals;
        found.parentKeyHash = compoundKeyHash;
        group = found;
        slotIndex = 0;
        childIndex = 0;
        skipRest = false;
        forced = false;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        syncHash();
        return found;
    }

    @Override
    public void end(boolean isNode) {
        Group ended = group;
        if (!skipRest && !inserting) {
            while (ended.children.size() > childIndex) {
                remove(ended.children.remove(ended.children.size() - 1));
            }
            while (ended.slots.size() > slotIndex) {
                forget(ended.slots.remove(ended.slots.size() - 1));
            }
        }
        if (ended.isNode) {
            collectChildren(ended);
        }
        if (frames.isEmpty()) {
            return;
        }
        Frame frame = frames.remove(frames.size() - 1);
        group = frame.group;
        slotIndex = frame.slotIndex;
        childIndex = frame.childIndex;
        skipRest = frame.skipRest;
        setInserting(frame.inserting);
        providersInvalid = frame.providersInvalid;
        forced = frame.forced;
        node = frame.node;
        locals = frame.locals;
        compoundKeyHash = frame.keyHash;
        syncHash();
    }

    /** Removes a group that a pass left unvisited: its scopes stop, its remembered values are forgotten. */
    private void remove(Group removed) {
        removed.removed = true;
        if (removed.scope != null) {
            removed.scope.release();
            composition.forgetScope(removed.scope);
        }
        for (int i = removed.children.size() - 1; i >= 0; i--) {
            remove(removed.children.get(i));
        }
        for (int i = removed.slots.size() - 1; i >= 0; i--) {
            forget(removed.slots.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembering.remove(value)) {
                forgetting.add((RememberObserver) value);
            }
        }
    }

    private void dispatchRememberCallbacks() {
        if (composing) {
            return;
        }
        while (!forgetting.isEmpty() || !remembering.isEmpty()) {
            ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
            forgetting.clear();
            for (int i = gone.size() - 1; i >= 0; i--) {
                gone.get(i).onForgotten();
            }
            ArrayList<RememberObserver> added = new ArrayList<>(remembering);
            remembering.clear();
            for (RememberObserver observer : added) {
                observer.onRemembered();
            }
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Runs effect once the current pass is done. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** Drops every group, as when the composition is disposed. */
    void disposeAll() {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            remove(root.children.get(i));
        }
        root.children.clear();
        collectChildren(root);
        dispatchRememberCallbacks();
    }

    // ---- groups ----

    @Override
    public ComposeComposer startRestartGroup(int key) {
        Group started = start(key, null, false);
        RecomposeScopeState scope = started.scope;
        if (scope == null) {
            scope = new RecomposeScopeState(composition);
            scope.setReadSet(started);
            started.scope = scope;
        }
        if (composition.takeInvalid(scope)) {
            forced = true;
        }
        composition.startReads(scope);
        scopes.add(scope);
        return this;
    }

    @Override
    public RecomposeScopeState endRestartGroup() {
        RecomposeScopeState scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        // A scope that skipped read nothing this pass: it keeps what it read and its restart block
        // (with the values it resolved), so it is handed back as null.
        boolean skipped = skipRest;
        if (scope != null && !skipped) {
            composition.endReads(scope);
        }
        end(false);
        return skipped ? null : scope;
    }

    /** The innermost restart scope being composed, to which state reads are recorded. */
    RecomposeScopeState currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void startGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    @Override
    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    @Override
    public void endDefaults() {
        end(false);
    }

    @Override
    public void skipToGroupEnd() {
        skipRest = true;
        slotIndex = group.slots.size();
        childIndex = group.children.size();
    }

    @Override
    public boolean getSkipping() {
        return !inserting && !forced && !providersInvalid;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return inserting || providersInvalid;
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        start(NODE_KEY, null, true);
    }

    @Override
    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    @Override
    public void createNode(Function0 factory) {
        Object created = factory.invoke();
        group.isNode = true;
        group.node = created;
        node = created;
    }

    @Override
    public void useNode() {
        node = group.node;
    }

    /** Runs block on the current node with value, as the node setters the code passes expect. */
    @Override
    public void apply(Object value, Function2 block) {
        block.invoke(node, value);
    }

    private Object nodeOf(Group from) {
        Group g = nodeGroup(from);
        return g.node;
    }

    private static Group nodeGroup(Group from) {
        Group g = from;
        while (g.parent != null && !(g.isNode && g.node != null)) {
            g = g.parent;
        }
        return g;
    }

    /** Sets a node's children to the nodes of its group's subtree, in order. */
    private static void collectChildren(Group nodeGroup) {
        if (nodeGroup.node instanceof UiNode) {
            ArrayList<Object> found = new ArrayList<>();
            for (Group child : nodeGroup.children) {
                collectNodes(child, found);
            }
            ((UiNode) nodeGroup.node).setChildren(found);
        }
    }

    private static void collectNodes(Group g, List<Object> out) {
        if (g.isNode && g.node != null) {
            out.add(g.node);
            return;
        }
        for (Group child : g.children) {
            collectNodes(child, out);
        }
    }

    // ---- slots ----

    private Object nextSlot() {
        if (inserting) {
            return ComposerKt.Empty;
        }
        if (slotIndex < group.slots.size()) {
            return group.slots.get(slotIndex++);
        }
        group.slots.add(ComposerKt.Empty);
        slotIndex++;
        return ComposerKt.Empty;
    }

    private void updateValue(Object value) {
        Object old;
        if (inserting || slotIndex == 0) {
            group.slots.add(slotIndex, value);
            slotIndex++;
            old = ComposerKt.Empty;
        } else {
            old = group.slots.set(slotIndex - 1, value);
        }
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    @Override
    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    @Override
    public Object consume(Object local) {
        return locals.read(local);
    }

    @Override
    public LocalValueMap currentCompositionLocalMap() {
        return locals;
    }

    /** Starts a group in which the given entries are provided to the content composed inside it. */
    public void startProviders(ProvidedEntry[] values) {
        start(PROVIDER_KEY, null, false);
        LocalValueMap next = locals.plus(values);
        Object previous = nextSlot();
        if (!next.equals(previous)) {
            updateValue(next);
            if (previous != ComposerKt.Empty) {
                providersInvalid = true;
            }
        } else {
            next = (LocalValueMap) previous;
        }
        locals = next;
    }

    public void endProviders() {
        end(false);
    }

}
