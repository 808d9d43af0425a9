/*
 * Renders one row of a lazy list per call, for six row kinds chosen by caseIndex. Each call
 * receives the item scope, the row index, a Composer and a flag word. It completes the change bits
 * for scope and index and skips when nothing changed and the composer allows it; otherwise it
 * fetches items.get(index) and draws it. The handler is cast per case: an ActionHandler in cases 0
 * to 2, a ComposeContent in case 3, a MediaQueueController in case 4 and a ContextMenuHandler
 * otherwise. Cases 0 and 1 use renderItem, case 4 draws an Audio row, and the rest draw a
 * clickable ItemTitle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.kafka.data.entities.Item;

import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    public final Object handler;
    public final int caseIndex;
    /**
     * Rows are looked up by the index argument, so every index passed to invoke must lie inside
     * this list, or get throws IndexOutOfBoundsException.
     */
    public final List items;

    public ListItemContent(List list, Object obj, int i) {
        super(4);
        this.caseIndex = i;
        this.items = list;
        this.handler = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) scope;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                // The scope's bits are filled in only if the caller left bits 2 and 4 clear: 4 for
                // a changed scope, 2 for the same one.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                // Index change bits, one field up: 32 if the index differs from the last
                // composition, 16 if it is equal.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Mask 147 covers bits 1, 2, 16 and 128, and skipping needs exactly 146. With
                // incoming flags 128 and unchanged scope and index, the word is 146 and the row is
                // skipped. A changed index gives 162, and 162 & 147 is 130, so the row is redrawn.
                if ((intValue2 & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Item previewItem = (Item) this.items.get(intValue);
                    // Each row body sits in a replaceable group keyed by a per-case constant and
                    // closed by the endGroup call after it.
                    composer.startReplaceableGroup(333488266);
                    TypeBuilder.renderItem(previewItem, null, (ActionHandler) this.handler, (ComposeComposer) composer, 0);
                    composer.endGroup(false);
                    break;
                }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) flagsArg).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                // Same test as case 0; this branch differs only in treating the scope as a
                // LazyItemScope and in its group key.
                if ((intValue4 & 147) == 146 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Item item = (Item) this.items.get(intValue3);
                    composer2.startReplaceableGroup(6261469);
                    TypeBuilder.renderItem(item, null, (ActionHandler) this.handler, (ComposeComposer) composer2, 0);
                    composer2.endGroup(false);
                    break;
                }
            case 2:
                androidx.compose.foundation.lazy.a itemScope2 = (androidx.compose.foundation.lazy.a) scope;
                int intValue5 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int intValue6 = ((Number) flagsArg).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    Item item2 = (Item) this.items.get(intValue5);
                    composer3.startReplaceableGroup(217832371);
                    Modifier modifier = MaterialTheme.modifier;
                    // A nested group wraps just the remembered click action, so two endGroup calls
                    // close this branch: the inner one before ItemTitle, the outer one after it.
                    composer3.startReplaceableGroup(1531050566);
                    ActionHandler actionHandler = (ActionHandler) this.handler;
                    // The single | keeps both changed calls running every time, so the composer
                    // sees the same number of checks whether or not the first one reports a
                    // change.
                    boolean changed = composer3.changed(actionHandler) | composer3.changed(item2);
                    Object rememberedValue = composer3.rememberedValue();
                    // A fresh ItemClickAction is made only when the handler or item changed or
                    // nothing was stored yet; otherwise the stored lambda is reused, keeping the
                    // click modifier's input stable.
                    if (changed || rememberedValue == ComposerKt.Empty) {
                        rememberedValue = new ItemClickAction(1, actionHandler, item2);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endGroup(false);
                    ComposeUtilKt.ItemTitle(item2, androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.e(7, (Function0) rememberedValue, modifier, null, false), Dimens.ContentPadding, Dimens.SmallSpacing), composer3, 0);
                    composer3.endGroup(false);
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope lazyScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int intValue7 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int intValue8 = ((Number) flagsArg).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(lazyScope2) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if ((intValue8 & 147) == 146 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // The extra List cast changes nothing at runtime, since items is already a
                    // List.
                    Item item3 = (Item) ((List) this.items).get(intValue7);
                    composer4.startReplaceableGroup(1951576776);
                    Modifier modifier2 = MaterialTheme.modifier;
                    composer4.startReplaceableGroup(1725525355);
                    ComposeContent composeContent = (ComposeContent) this.handler;
                    boolean changed2 = composer4.changed(composeContent) | composer4.changed(item3);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerKt.Empty) {
                        rememberedValue2 = new ItemClickAction(4, composeContent, item3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    composer4.endGroup(false);
                    ComposeUtilKt.ItemTitle(item3, androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.e(7, (Function0) rememberedValue2, modifier2, null, false), Dimens.ContentPadding, Dimens.SmallSpacing), composer4, 0);
                    composer4.endGroup(false);
                    break;
                }
            case 4:
                androidx.compose.foundation.lazy.a itemScope3 = (androidx.compose.foundation.lazy.a) scope;
                int intValue9 = ((Number) indexArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int intValue10 = ((Number) flagsArg).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.changed(itemScope3) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if ((intValue10 & 147) == 146 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Case 4 treats the list elements as Audio rather than Item and builds a new
                    // QueueItemAction, bound to the controller and this index, on every run.
                    Audio row = (Audio) ((List) this.items).get(intValue9);
                    composer5.startReplaceableGroup(-1555591207);
                    // The last argument relays the index change bits: (flags & 126) << 9 & 57344
                    // moves bits 16, 32 and 64 up to 8192, 16384 and 32768, the field of the index
                    // passed as the fifth argument, then ORs in 8. An unchanged index (bit 16)
                    // thus arrives as 8192 | 8.
                    BuildVersion.SettingsRow(row, androidx.compose.foundation.lazy.a.a(itemScope3), null, new QueueItemAction((MediaQueueController) this.handler, intValue9), intValue9, null, null, composer5, ((intValue10 & 126) << 9 & 57344) | 8);
                    composer5.endGroup(false);
                    break;
                }
            default:
                androidx.compose.foundation.lazy.a itemScope4 = (androidx.compose.foundation.lazy.a) scope;
                int intValue11 = ((Number) indexArg).intValue();
                Composer composer6 = (Composer) composerArg;
                int intValue12 = ((Number) flagsArg).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer6.changed(itemScope4) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if ((intValue12 & 147) == 146 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    Item item4 = (Item) this.items.get(intValue11);
                    composer6.startReplaceableGroup(-598787161);
                    Modifier modifier3 = MaterialTheme.modifier;
                    composer6.startReplaceableGroup(-1127690922);
                    // The default case mirrors case 2 but routes clicks through a
                    // ContextMenuHandler.
                    ContextMenuHandler contextMenuHandler = (ContextMenuHandler) this.handler;
                    boolean changed3 = composer6.changed(contextMenuHandler) | composer6.changed(item4);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerKt.Empty) {
                        rememberedValue3 = new ItemClickAction(8, contextMenuHandler, item4);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    composer6.endGroup(false);
                    ComposeUtilKt.ItemTitle(item4, androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.e(7, (Function0) rememberedValue3, modifier3, null, false), Dimens.ContentPadding, Dimens.SmallSpacing), composer6, 0);
                    composer6.endGroup(false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
