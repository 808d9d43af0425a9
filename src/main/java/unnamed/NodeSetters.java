package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * How composed layout nodes are made and updated: the factory the code passes to createNode, and
 * the setters it passes to the composer's apply, each of which stores a value on the node. The
 * code reaches them under several names (constructor, Constructor, CONSTRUCTOR, factory,
 * nodeFactory; setModifier, SetModifier, ...); each name holds the same object.
 */
public final class NodeSetters {
    /** Makes a new, empty layout node. */
    public static final Function0 constructor = UiNode::new;
    public static final Function0 Constructor = constructor;
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function0 factory = constructor;
    public static final Function0 nodeFactory = constructor;
    public static final Function0 FACTORY = constructor;

    /** Stores the node's modifier, which carries its text, clicks and other element data. */
    public static final Function2 setModifier = (node, value) -> {
        ((UiNode) node).modifier = value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetModifier = setModifier;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 modifierSetter = setModifier;

    /** Stores the node's measure policy. */
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SET_POLICY = setMeasurePolicy;
    public static final Function2 SET_CACHE_KEY = setMeasurePolicy;
    public static final Function2 measurePolicySetter = setMeasurePolicy;

    /** Stores the composition locals in force at the node. */
    public static final Function2 setLocalMap = (node, value) -> {
        ((UiNode) node).localMap = value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetLocalMap = setLocalMap;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 SET_LOCALS = setLocalMap;
    public static final Function2 SET_LOCAL_MAP = setLocalMap;
    public static final Function2 localMapSetter = setLocalMap;
    public static final Function2 localsSetter = setLocalMap;
    public static final Function2 setCompositionLocalMap = setLocalMap;
    public static final Function2 SetCompositionLocalMap = setLocalMap;
    public static final Function2 SetResolvedCompositionLocals = setLocalMap;
    public static final Function2 SET_COMPOSITION_CONTEXT = setLocalMap;

    /** Stores the node's composite key hash (an Integer). */
    public static final Function2 setCompositeKeyHash = (node, value) -> {
        ((UiNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 SetCompoundKeyHash = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOUND_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOUND_HASH = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_BLOCK = setCompositeKeyHash;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 keyHashSetter = setCompositeKeyHash;

    private NodeSetters() {
    }
}
