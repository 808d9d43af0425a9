/*
 * Holds the arguments of one of twenty-two composable calls and replays that call when invoked
 * with a composer. caseIndex picks the call in invoke, which casts firstArg, secondArg and
 * thirdArg to the types that call needs. It passes the stored flags, with their lowest bit set,
 * through BitMath.updateChangedFlags. The second argument of invoke is ignored, so the flags are
 * always those captured at construction. Each constructor fills the same three fields; they differ
 * only in which parameter lands in which field and whether caseIndex is fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.support.v4.media.session.PlaybackStateCompat;

import com.kafka.data.entities.Item;
import com.kafka.data.entities.ItemDetail;

import java.util.List;

public final class ComposableLambda implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final int flags;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes caseIndex to 17, matching invoke's renderClearHistory call, which reads the scope from
     * firstArg, the style from secondArg and the callback from thirdArg.
     */
    public ComposableLambda(SectionScope firstArg, SectionStyle secondArg, Function0 thirdArg, int flags) {
        this.caseIndex = 17;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 15: the queue goes to secondArg and the modifier to firstArg, the order
     * renderMediaTypeLabel expects in invoke.
     */
    public ComposableLambda(PlaybackQueue secondArg, Modifier firstArg, Function0 thirdArg, int flags) {
        this.caseIndex = 15;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * The caller chooses caseIndex and must pass values whose types match that case's casts in
     * invoke; a mismatch surfaces as a ClassCastException only when invoke runs, not here.
     */
    public ComposableLambda(Object thirdArg, Object secondArg, Modifier firstArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flags = flags;
    }

    /**
     * Same as the other general constructors except for parameter order: the Modifier is the
     * second parameter and still becomes firstArg.
     */
    public ComposableLambda(Object thirdArg, Modifier firstArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Parameter order here is first, third, second. Because all three are Object, callers who
     * confuse this with the other constructors swap secondArg and thirdArg without any compile
     * error.
     */
    public ComposableLambda(Object firstArg, Object thirdArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 2, the ItemGrid call, which takes the list from thirdArg, the handler
     * from secondArg and the modifier from firstArg.
     */
    public ComposableLambda(List thirdArg, ActionHandler secondArg, Modifier firstArg, int flags) {
        this.caseIndex = 2;
        ComposableContent3 content = Singletons.INSTANCE;
        ComposableContent3 content2 = Singletons.INSTANCE;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object first = this.firstArg;
        int flags = this.flags;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        ComposeComposer composer = (ComposeComposer) composerArg;
        switch(this.caseIndex) {
            case 0: {
                Function0 onDismiss = (Function0) third;
                ComposableContent3 content = (ComposableContent3) second;
                // Every case computes its flags the same way, flags | 1 then updateChangedFlags,
                // so stored flags of 6 are passed as updateChangedFlags(7).
                int changed = BitMath.updateChangedFlags(flags | 1);
                DocumentMapper.DialogContent((Modifier) first, onDismiss, content, composer, changed);
                return unit;
            }
            case 1: {
                PreferenceSectionData data = (PreferenceSectionData) first;
                int changed = BitMath.updateChangedFlags(flags | 1);
                // The third parameter is cast to the Kotlin three-argument function type, unlike
                // the Function0 and Function1 casts elsewhere.
                AppUtils.ListSection(data, (Function0) third, (kotlin.jvm.functions.Function3) second, composer, changed);
                return unit;
            }
            case 2: {
                List items = (List) third;
                ActionHandler handler = (ActionHandler) second;
                ComposableContent3 content = Singletons.INSTANCE;
                ComposableContent3 content2 = Singletons.INSTANCE;
                int changed = BitMath.updateChangedFlags(flags | 1);
                JobUtils.ItemGrid(items, handler, (Modifier) first, composer, changed);
                return unit;
            }
            case 3: {
                String label = (String) first;
                ShapeType shape = (ShapeType) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                // The label comes from firstArg, then the string in thirdArg, then the shape from
                // secondArg, so the call order differs from the field order.
                SeekableSliderKt.LabeledChip(label, (String) third, shape, composer, changed);
                return unit;
            }
            case 4: {
                String title = (String) first;
                int changed = BitMath.updateChangedFlags(flags | 1);
                // Header takes the SectionScope from thirdArg and the SectionStyle from secondArg,
                // whereas case 17 reads the scope from firstArg.
                HeaderSection.Header(title, (SectionScope) third, (SectionStyle) second, composer, changed);
                return unit;
            }
            case 5: {
                // Here the modifier sits between the list and the callback in the call, though it
                // is stored in firstArg like every other modifier.
                List items = (List) third;
                Function1 openItemDetail = (Function1) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                ItemListSection.ItemList(items, (Modifier) first, openItemDetail, composer, changed);
                return unit;
            }
            case 6: {
                ItemDetail itemDetail = (ItemDetail) first;
                Function1 showDescription = (Function1) third;
                Function1 goToCreator = (Function1) second;
                UiHelpers.ItemDetailContent(itemDetail, showDescription, goToCreator, composer, BitMath.updateChangedFlags(flags | 1));
                return unit;
            }
            case 7: {
                Item item = (Item) third;
                ActionHandler handler = (ActionHandler) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                TypeBuilder.renderItem(item, (Modifier) first, handler, composer, changed);
                return unit;
            }
            case 8: {
                MediaEntry entry = (MediaEntry) third;
                ActionHandler handler = (ActionHandler) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                TypeBuilder.renderMediaItem(entry, handler, (Modifier) first, composer, changed);
                return unit;
            }
            case 9: {
                EntryConfig config = (EntryConfig) third;
                EntryCallbacks callbacks = (EntryCallbacks) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                TypeBuilder.renderEntry((EntryState) first, config, callbacks, composer, changed);
                return unit;
            }
            case 10: {
                String fileId = (String) third;
                int changed = BitMath.updateChangedFlags(flags | 1);
                UiHelpers.FilePreview(fileId, (Modifier) first, (ErrorSink) second, composer, changed);
                return unit;
            }
            case 11: {
                String title = (String) third;
                String imageUrl = (String) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                ImageCardSection.ImageCard(title, imageUrl, (Modifier) first, composer, changed);
                return unit;
            }
            case 12: {
                MediaQueueController controller = (MediaQueueController) third;
                PlaybackMode playbackMode = (PlaybackMode) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                PlaybackControls.PlaybackModeSelector(controller, playbackMode, (Modifier) first, composer, changed);
                return unit;
            }
            case 13: {
                MediaQueueController controller = (MediaQueueController) third;
                // playbackState is a support-library PlaybackStateCompat, unlike the PlaybackMode
                // that case 12 reads from the same field.
                PlaybackStateCompat playbackState = (PlaybackStateCompat) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                PlaybackControls.PlaybackStateView(controller, playbackState, (Modifier) first, composer, changed);
                return unit;
            }
            case 14: {
                // Both Function0 values are read here: thirdArg is passed as the second parameter
                // and secondArg as the third, so swapping them at construction swaps the callbacks
                // silently.
                PlaybackQueue playbackQueue = (PlaybackQueue) first;
                Function0 onClose = (Function0) third;
                int changed = BitMath.updateChangedFlags(flags | 1);
                CommonHelpers.renderSurfaceContainer(playbackQueue, onClose, (Function0) second, composer, changed);
                return unit;
            }
            case 15: {
                PlaybackQueue playbackQueue = (PlaybackQueue) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                CommonHelpers.renderMediaTypeLabel(playbackQueue, (Modifier) first, (Function0) third, composer, changed);
                return unit;
            }
            case 16: {
                TextState textState = (TextState) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                TextHelpers.renderText((String) third, (Modifier) first, textState, composer, changed);
                return unit;
            }
            case 17: {
                Function0 clearRecentItems = (Function0) third;
                int changed = BitMath.updateChangedFlags(flags | 1);
                TypeBuilder.renderClearHistory((SectionScope) first, (SectionStyle) second, clearRecentItems, composer, changed);
                return unit;
            }
            case 18: {
                MediaTypeSelection selectedMediaTypes = (MediaTypeSelection) third;
                FilterCallbacks callbacks = (FilterCallbacks) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                AppHelpers.MediaTypeFilter(selectedMediaTypes, callbacks, (Modifier) first, composer, changed);
                return unit;
            }
            case 19: {
                List selectedFilters = (List) third;
                FilterCallbacks callbacks = (FilterCallbacks) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                AppHelpers.FilterChips(selectedFilters, callbacks, (Modifier) first, composer, changed);
                return unit;
            }
            case 20: {
                ActionHandler handler = (ActionHandler) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                // Both strings come from firstArg and thirdArg; which string is which depends
                // entirely on the constructor that filled them.
                SearchHelpers.SearchField((String) first, (String) third, handler, composer, changed);
                return unit;
            }
            default: {
                // Any caseIndex other than 0 to 20, including a negative one, lands here and is
                // treated as the SearchResults call.
                SearchViewState state = (SearchViewState) third;
                ActionHandler handler = (ActionHandler) second;
                int changed = BitMath.updateChangedFlags(flags | 1);
                SearchHelpers.SearchResults(state, (Modifier) first, handler, composer, changed);
                return unit;
            }
        }
    }
}
