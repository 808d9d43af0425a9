/*
 * Declares the composer's primitive calls as abstract methods and builds every final method on one
 * of them, so a subclass implements each behaviour once. Calls must nest: each start is closed by
 * an end on the same composer in reverse order, a restart group by endRestartGroup and the others
 * by end, whose flag says whether a node is closing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the code's compiled composables call it. ComposeComposer is the one composer;
 * this class, ComposerImpl, UiComposer and Composer are its supertypes, so a cast to any of those
 * names holds on the one object. The one-letter members are the same calls under short names.
 */
public abstract class Mv {
    /** The same flag as UiComposer.inserting. */
    public boolean O;
    /** The same value as UiComposer.compoundKeyHash. */
    public int P;

    /**
     * Opens a group that must be closed by endRestartGroup; it returns the composer as
     * ComposeComposer, and the calls up to that end go through it.
     */
    public abstract ComposeComposer startRestartGroup(int key);
    /**
     * Closes the restart group and returns its scope, which callers read with ?. since it may be
     * null; setting its block gives the code that composes the same call again.
     */
    public abstract RecomposeScopeState endRestartGroup();
    public abstract void startReplaceableGroup(int key);
    public abstract void startReplaceGroup(int key);
    public abstract void startGroup(int key);
    public abstract void startMovableGroup(int key, Object dataKey);
    public abstract void startDefaults();
    public abstract void endDefaults();
    /**
     * Closes the innermost open group; the flag must be true exactly when that group is a node.
     */
    public abstract void end(boolean isNode);
    public abstract void startNode();
    public abstract void startReusableNode();
    public abstract void createNode(Function0 factory);
    public abstract void useNode();
    public abstract void apply(Object value, Function2 block);
    /**
     * rememberedValue reads the value kept in the current slot and updateRememberedValue replaces
     * it, the pair callers use to keep a value across compositions.
     */
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    /**
     * One changed overload per primitive type plus Object; the short aliases below reach only the
     * Object, boolean, float and long forms.
     */
    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changed(int value);
    public abstract boolean changed(long value);
    public abstract boolean changed(float value);
    public abstract boolean changed(double value);
    public abstract boolean changedInstance(Object value);
    /**
     * Read before a group's body; a caller that finds it true can call skipToGroupEnd to move past
     * the whole group.
     */
    public abstract boolean getSkipping();
    public abstract boolean getDefaultsInvalid();
    public abstract void skipToGroupEnd();
    public abstract Object consume(Object local);
    public abstract LocalValueMap currentCompositionLocalMap();

    /**
     * Every end alias forwards to end: those with a flag pass it on, except endNode(boolean),
     * which passes true whatever it gets; the flagless ones pass false, or true for endNode.
     */
    public final void endGroup(boolean isNode) { end(isNode); }
    public final void endReplaceGroup(boolean isNode) { end(isNode); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final void endSection(boolean isNode) { end(isNode); }
    public final void endNode(boolean isNode) { end(true); }
    public final void endGroup() { end(false); }
    public final void endReplaceGroup() { end(false); }
    public final void endReplaceableGroup() { end(false); }
    public final void endNode() { end(true); }
    public final boolean isSkipping() { return getSkipping(); }
    public final boolean skipping() { return getSkipping(); }
    public final boolean isDefaultsInvalid() { return getDefaultsInvalid(); }
    public final boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean changedLong(long value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final void updateSlot(Object value) { updateRememberedValue(value); }
    public final Object getCurrentValue() { return rememberedValue(); }
    /**
     * Every locals alias, getCompositionContext among them, returns the map from
     * currentCompositionLocalMap.
     */
    public final LocalValueMap currentLocalMap() { return currentCompositionLocalMap(); }
    public final LocalValueMap getCurrentCompositionLocalMap() { return currentCompositionLocalMap(); }
    public final LocalValueMap getCurrentCompositionLocalScope() { return currentCompositionLocalMap(); }
    public final LocalValueMap currentLocals() { return currentCompositionLocalMap(); }
    public final LocalValueMap getCurrentCompositionLocals() { return currentCompositionLocalMap(); }
    public final LocalValueMap getCompositionContext() { return currentCompositionLocalMap(); }

    // The same calls under their short names.
    public final boolean A() { return getSkipping(); }
    /**
     * The short names are final and forward unchanged, so overriding the long-named abstract
     * method is the only way to change what they do.
     */
    public final void N() { skipToGroupEnd(); }
    public final ComposeComposer V(int key) { return startRestartGroup(key); }
    public final RecomposeScopeState t() { return endRestartGroup(); }
    public final void T(int key) { startReplaceableGroup(key); }
    /**
     * U opens the same kind of group as T.
     */
    public final void U(int key) { startReplaceableGroup(key); }
    public final void r(boolean isNode) { end(isNode); }
    public final void P() { startDefaults(); }
    public final void s() { endDefaults(); }
    public final boolean z() { return getDefaultsInvalid(); }
    public final Object J() { return rememberedValue(); }
    public final void d0(Object value) { updateRememberedValue(value); }
    public final boolean g(Object value) { return changed(value); }
    public final boolean h(boolean value) { return changed(value); }
    public final boolean d(float value) { return changed(value); }
    public final boolean f(long value) { return changed(value); }
    public final boolean i(Object value) { return changedInstance(value); }
    public final Object l(Object local) { return consume(local); }
    public final LocalValueMap n() { return currentCompositionLocalMap(); }
    public final void X() { startReusableNode(); }
    public final void m(Function0 factory) { createNode(factory); }
    public final void g0() { useNode(); }
}
