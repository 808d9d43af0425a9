/*
 * Supplies per-item and per-entry content for Compose lists and navigation. In the lazy-list
 * cases, invoke receives the item scope, the index, the composer and the changed flags. It looks
 * the item up by index and then either composes it or skips the group. Each callback lambda is
 * cached with rememberedValue and rebuilt only when its inputs change or nothing is stored yet. As
 * a result, the same item keeps the same lambda instance across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.RecentItem;
import com.kafka.data.entities.RecentItemWithProgress;
import com.kafka.data.entities.RecentSearch;
import com.kafka.data.model.SearchFilter;

import java.util.List;
import java.util.ListIterator;

/**
 * Four-argument lambda whose body is chosen by caseIndex. Each case reads first, second and third
 * as different types, so what a field holds depends on the case it was built for. Cases 0, 2, 3
 * and the default each compose one lazy-list item at the given index; case 1 renders a
 * NavBackStackEntry.
 */
public final class LazyItemRenderer extends Lambda implements Function4 {
    /**
     * The three-argument constructor sets 4, which falls through to the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyItemRenderer(ExtendedList first, List second, ItemCallback third) {
        super(4);
        this.caseIndex = 4;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2, Object value3) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) value0;
                // value1 is the item index, used below to look the item up in the list held in
                // second.
                int index = ((Number) value1).intValue();
                ComposeComposer composer = (ComposeComposer) value2;
                int changed = ((Number) value3).intValue();
                int mask;
                int flags = changed;
                // When the caller has not settled the scope's bits (mask 6), they are filled in
                // from composer.changed: 4 if the scope changed, 2 if it is the same.
                if ((flags & 6) == 0) {
                    mask = (composer.changed(lazyItemScope) ? 4 : 2) | flags;
                } else {
                    mask = flags;
                }
                // Skipping requires bits 0x93 to equal 146, meaning 2, 16 and 128 set and 1 clear,
                // plus a composer that is skipping. With flags 0 and no changes, mask becomes 2 |
                // 16 = 18, so the item composes. With flags 128, mask becomes 146 and the group
                // may be skipped. A changed scope contributes 4 instead of 2, which gives 144 with
                // flags 128, so the item recomposes.
                if ((((flags & 48) == 0 ? (composer.changedInt(index) ? 32 : 16) | mask : mask) & 0x93) != 146 || !composer.getSkipping()) {
                    // The index must lie within the list held in second, or List.get throws.
                    RecentItemWithProgress searchResult = (RecentItemWithProgress) ((List) this.second).get(index);
                    composer.startReplaceGroup(1686810346);
                    Modifier lazyItemScopeMod = androidx.compose.foundation.lazy.a.a(lazyItemScope);
                    composer.startReplaceGroup(192968208);
                    ProgressItemCallback handler0 = (ProgressItemCallback) this.first;
                    boolean g0 = composer.changed(handler0);
                    Object obj1 = composer.rememberedValue();
                    EmptyMarker empty = ComposerKt.Empty;
                    // Rebuilds the click lambda when handler0 changed or nothing has been
                    // remembered yet, then stores it so later recompositions reuse it.
                    if (g0 || obj1 == empty) {
                        obj1 = new ItemClickHandler(handler0);
                        composer.updateRememberedValue(obj1);
                    }
                    Function1 onClick = (Function1) obj1;
                    // Each startReplaceGroup here is paired with exactly one end(false); dropping
                    // one would leave the composer's groups unbalanced.
                    composer.end(false);
                    composer.startReplaceGroup(192965325);
                    ProgressItemCallback handler2 = (ProgressItemCallback) this.third;
                    // The bitwise | evaluates both changed calls rather than stopping at the first
                    // true one.
                    boolean g1 = composer.changed(handler2) | composer.changed(searchResult);
                    Object obj3 = composer.rememberedValue();
                    if (g1 || obj3 == empty) {
                        obj3 = new BoundItemAction(0, handler2, searchResult);
                        composer.updateRememberedValue(obj3);
                    }
                    Function0 onPlayClick = (Function0) obj3;
                    composer.end(false);
                    // The item row receives the scope modifier, the click lambda and the play
                    // lambda, with 0 passed as its changed flags.
                    RecentItemViews.progressItem(searchResult, lazyItemScopeMod, onClick, onPlayClick, composer, 0);
                    composer.end(false);
                } else {
                    // Nothing is read from the list on the skip path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Payload wsPayload = (Payload) value0;
                NavBackStackEntry pending = (NavBackStackEntry) value1;
                ComposeComposer composer1 = (ComposeComposer) value2;
                ((Number) value3).intValue();
                // Only when first holds false is pending checked against the list in third. The
                // list is searched from its end for an equal entry, and pending becomes null if
                // none matches. When first is true, pending is rendered as given.
                if (!((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    List callLogs = (List) ((ReadableState) this.third).getValue();
                    ListIterator iter = callLogs.listIterator(callLogs.size());
                    while (true) {
                        if (iter.hasPrevious()) {
                            Object previous = iter.previous();
                            NavBackStackEntry it = (NavBackStackEntry) previous;
                            // Intrinsics.areEqual compares with equals, and the matching element
                            // from the list replaces pending.
                            if (Intrinsics.areEqual(pending, it)) {
                                pending = (NavBackStackEntry) previous;
                                break;
                            }
                        } else {
                            pending = null;
                            break;
                        }
                    }
                }
                NavBackStackEntry log = pending;
                if (log != null) {
                    // A non-null entry is rendered with content built from it and the payload,
                    // with 384 passed as the changed flags.
                    ComposableContent3 content = ComposeUtilKt.composableLambda(-1263531443, composer1, new CapturedContent(7, log, wsPayload));
                    ComposeRenderer.render(log, (RenderTarget) this.second, content, composer1, 384);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) value0;
                int index = ((Number) value1).intValue();
                ComposeComposer composer = (ComposeComposer) value2;
                int changed = ((Number) value3).intValue();
                int mask;
                int flags = changed;
                if ((flags & 6) == 0) {
                    mask = (composer.changed(lazyItemScope) ? 4 : 2) | flags;
                } else {
                    mask = flags;
                }
                if ((((flags & 48) == 0 ? (composer.changedInt(index) ? 32 : 16) | mask : mask) & 0x93) != 146 || !composer.getSkipping()) {
                    // In this case the list in second holds RecentItem values, while first and
                    // third hold ActionHandler callbacks.
                    RecentItem continueItem = (RecentItem) ((List) this.second).get(index);
                    composer.startReplaceGroup(-833530576);
                    composer.startReplaceGroup(-1966550433);
                    ActionHandler onPlay = (ActionHandler) this.first;
                    // Rebuilt when onPlay or the item changes, so the click lambda always targets
                    // the current RecentItem.
                    boolean g2 = composer.changed(onPlay) | composer.changed(continueItem);
                    Object obj4 = composer.rememberedValue();
                    if (g2 || obj4 == ComposerKt.Empty) {
                        obj4 = new BoundItemAction(5, onPlay, continueItem);
                        composer.updateRememberedValue(obj4);
                    }
                    Function0 onItemClick = (Function0) obj4;
                    composer.end(false);
                    // The row's content lambda reads continueItem together with the handler held
                    // in third.
                    DocumentMapper.listItem(null, onItemClick, ComposeUtilKt.composableLambda(1616152998, composer, new RecentItemContent(10, continueItem, (ActionHandler) this.third)), composer, 384);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) value0;
                int index = ((Number) value1).intValue();
                ComposeComposer composer = (ComposeComposer) value2;
                int changed = ((Number) value3).intValue();
                int mask;
                int flags = changed;
                if ((flags & 6) == 0) {
                    mask = (composer.changed(lazyItemScope) ? 4 : 2) | flags;
                } else {
                    mask = flags;
                }
                if ((((flags & 48) == 0 ? (composer.changedInt(index) ? 32 : 16) | mask : mask) & 0x93) != 146 || !composer.getSkipping()) {
                    RecentSearch search = (RecentSearch) ((List) this.second).get(index);
                    composer.startReplaceGroup(1105576142);
                    Modifier itemModifier = androidx.compose.foundation.lazy.a.a(lazyItemScope);
                    // RecentSearch.$stable is passed as the changed flags for the search row.
                    int stability = RecentSearch.$stable;
                    AppHelpers.RecentSearchItem(search, itemModifier, (SearchCallback) this.first, (ItemCallback) this.third, composer, stability);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a lazyItemScope0 = (androidx.compose.foundation.lazy.a) value0;
                int index0 = ((Number) value1).intValue();
                ComposeComposer composer0 = (ComposeComposer) value2;
                int changed0 = ((Number) value3).intValue();
                int mask0;
                int flags0 = changed0;
                if ((flags0 & 6) == 0) {
                    mask0 = (composer0.changed(lazyItemScope0) ? 4 : 2) | flags0;
                } else {
                    mask0 = flags0;
                }
                if ((((flags0 & 48) == 0 ? (composer0.changedInt(index0) ? 32 : 16) | mask0 : mask0) & 0x93) != 146 || !composer0.getSkipping()) {
                    // The default case reads its items from the ExtendedList in first rather than
                    // from second.
                    SearchFilter filter = (SearchFilter) ((ExtendedList) this.first).get(index0);
                    composer0.startReplaceGroup(-1335560626);
                    // The chip shows as selected when the filter appears in the list held in
                    // second; its label is the filter's name().
                    boolean selected = ((List) this.second).contains(filter);
                    String s = filter.name();
                    Modifier modifier = androidx.compose.animation.b.a(androidx.compose.foundation.layout.b.j(ModifierRoot.INSTANCE, Dimens.itemSpacing, 0.0f, 2));
                    composer0.startReplaceGroup(2035137007);
                    ItemCallback onFilterClick = (ItemCallback) this.third;
                    boolean g4 = composer0.changed(onFilterClick) | composer0.changed(filter);
                    Object obj8 = composer0.rememberedValue();
                    // Rebuilt when the click callback or the filter changes, or on first
                    // composition.
                    if (g4 || obj8 == ComposerKt.Empty) {
                        obj8 = new BoundItemAction(7, onFilterClick, filter);
                        composer0.updateRememberedValue(obj8);
                    }
                    Function0 action = (Function0) obj8;
                    composer0.end(false);
                    AppHelpers.MediaTypeChip(modifier, s, selected, action, composer0, 0);
                    composer0.end(false);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is second, first, third, caseIndex, which differs from the field order;
     * each field still receives the argument of the same name.
     */
    public LazyItemRenderer(Object second, Object first, Object third, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
