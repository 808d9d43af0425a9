/*
 * Provides measure-policy entries for box-style layouts keyed by alignment, plus the composable
 * that emits an empty node with the default policy. Two static maps are built at class load, one
 * per hotspot flag. Each holds a CacheEntry for each of the nine AppUtils alignment constants.
 * getOrCreate reads these maps, and remember keeps one entry per call site across recompositions.
 * drawStyled places a child at the position computed by a calculator, which a StyleHolder in the
 * constraints' data can override.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class TextCache {
    public static final HashMap cacheTrue;
    public static final HashMap cacheFalse;
    /**
     * The entry for top-start alignment without hotspot. remember returns this shared instance
     * instead of storing a new one.
     */
    public static final CacheEntry defaultEntry;
    public static final MeasurePolicy defaultKey;

    static {
        cacheTrue = createCache(true);
        cacheFalse = createCache(false);
        
        defaultEntry = new CacheEntry(AppUtils.ALIGN_TOP_START, false); 
        defaultKey = EmptyBoxPolicy.INSTANCE;
    }

    public static final void renderContent(Modifier modifier, ComposeComposer composer, int flags) {
        // The restart group lets the recompose scope registered at the end rerun just this call.
        composer.startRestartGroup(-211209833);
        int dirtyFlags = flags;
        // When bits 1 and 2 of flags are both clear, the caller gave no change information, so the
        // modifier is compared here: 4 marks it changed, 2 unchanged.
        if ((flags & 6) == 0) {
            dirtyFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        }
        
        // Skips only when the low two bits read 2 and the composer allows skipping. For example,
        // flags 0 with an unchanged modifier gives 2 and may skip, while a changed one gives 4 and
        // re-emits the node.
        if ((dirtyFlags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            int compositeKeyHash = composer.compoundKeyHash;
            Modifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            NodeSetters.class.getClass();
            
            Function0 factory = NodeSetters.FACTORY;
            composer.startReusableNode();
            // A node is created only on first insertion; later passes reuse the existing one and
            // only update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            
            NodeUpdater.set(composer, NodeSetters.SET_CACHE_KEY, defaultKey);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, map);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, resolvedModifier);
            
            Function2 action = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                StringTemplates.reconcile(compositeKeyHash, composer, compositeKeyHash, action);
            }
            composer.end(true);
        }
        
        RecomposeScopeState scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            // Storing a closure with the same modifier and flags lets recomposition call this
            // function again on its own.
            scopeState.block = new RenderClosure(modifier, flags, 0);
        }
    }

    public static final void drawStyled(PlacementScope drawScope, Placeable placeable, Constraints constraints, LayoutDirection3 layoutDirection, int width, int height, LongTriFunction calculator) {
        Object data = constraints.getData();
        // A StyleHolder in the constraints' data overrides the passed calculator, but only when
        // its own calculator is non-null.
        StyleHolder holder = data instanceof StyleHolder ? (StyleHolder) data : null;
        
        LongTriFunction activeCalculator = calculator;
        if (holder != null) {
            LongTriFunction holdCalc = holder.calculator;
            if (holdCalc != null) {
                activeCalculator = holdCalc;
            }
        }
        
        // Both sizes are packed into longs so the calculator gets the child size and the available
        // size in one call each, together with the layout direction.
        long pPlaceable = ConfigMapper.pack(placeable.width, placeable.height);
        long pOriginal = ConfigMapper.pack(width, height);
        long resultPos = activeCalculator.calculate(pPlaceable, pOriginal, layoutDirection);
        
        PlacementScope.placeWithOffset(drawScope, placeable, resultPos);
    }

    public static final HashMap createCache(boolean showHotspot) {
        // Capacity 9 matches the nine alignment keys added below.
        HashMap<Object, CacheEntry> map = new HashMap<>(9);
        putEntry(map, showHotspot, AppUtils.ALIGN_TOP_START);
        putEntry(map, showHotspot, AppUtils.ALIGN_TOP_CENTER);
        putEntry(map, showHotspot, AppUtils.ALIGN_TOP_END);
        putEntry(map, showHotspot, AppUtils.ALIGN_CENTER_START);
        putEntry(map, showHotspot, AppUtils.ALIGN_CENTER);
        putEntry(map, showHotspot, AppUtils.ALIGN_CENTER_END);
        putEntry(map, showHotspot, AppUtils.ALIGN_BOTTOM_START);
        putEntry(map, showHotspot, AppUtils.ALIGN_BOTTOM_CENTER);
        putEntry(map, showHotspot, AppUtils.ALIGN_BOTTOM_END);
        return map;
    }

    public static final void putEntry(HashMap map, boolean showHotspot, Alignment alignment) {
        CacheEntry entry = new CacheEntry(alignment, showHotspot);
        map.put(alignment, entry);
    }

    /**
     * A miss returns a new entry but does not store it, so every lookup with a calculator outside
     * the nine alignments allocates.
     */
    public static final MeasurePolicy getOrCreate(LongTriFunction calculator, boolean showHotspot) {
        HashMap cache = showHotspot ? cacheTrue : cacheFalse;
        Object entry = cache.get(calculator);
        if (entry == null) {
            return new CacheEntry(calculator, showHotspot);
        }
        return (MeasurePolicy) entry;
    }

    public static final CacheEntry remember(LongTriFunction calculator, boolean showHotspot, ComposeComposer composer, int flags) {
        // The top-start case without hotspot opens and closes an empty group, so the slot
        // structure stays consistent while the shared default is returned.
        if (Intrinsics.areEqual(calculator, AppUtils.ALIGN_TOP_START) && !showHotspot) {
            composer.startReplaceableGroup(-1710139705);
            composer.end(false);
            return defaultEntry;
        }
        
        composer.startReplaceableGroup(-1710100211);
        
        // Changed-flags from the caller decide whether the inputs need comparing.
        boolean changedCalculator = false;
        // Bits 1 to 3 of flags say what the caller knows about calculator. The XOR test is true
        // when flags & 14 is 0 or at least 8, and then the value is compared here. With 2 it is
        // taken as unchanged, and with 4 it is forced to changed by the next check.
        if (((flags & 14) ^ 6) > 4) {
            changedCalculator = composer.changed(calculator);
        }
        if ((flags & 6) == 4) {
            changedCalculator = true;
        }

        boolean changedHotspot = false;
        // The same three-bit scheme shifted left by three for showHotspot: masks 112 and 48 in
        // place of 14 and 6.
        if (((flags & 112) ^ 48) > 32) {
            changedHotspot = composer.changed(showHotspot);
        }
        if ((flags & 48) == 32) {
            changedHotspot = true;
        }

        boolean needsUpdate = changedCalculator | changedHotspot;
        Object remembered = composer.rememberedValue();
        
        // A new entry is stored when either input changed or the slot still holds the composer's
        // empty marker, as on first composition.
        if (needsUpdate || remembered == ComposerKt.Empty) {
            remembered = new CacheEntry(calculator, showHotspot);
            composer.updateRememberedValue(remembered);
        }
        
        composer.end(false);
        return (CacheEntry) remembered;
    }
}
