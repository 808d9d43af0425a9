/*
 * Contract for a slot spanning start and end positions that exposes start, end, current and last
 * info, a selector, state, size and load status, and a listener hook.
 */
package unnamed;

import androidx.collection.LongObjectMap;

import kotlin.jvm.functions.Function1;

public interface TrackSlot {
    LongObjectMap createView(Selection selector);

    SlotInfo getStartInfo();

    SlotInfo getEndInfo();

    SlotInfo getCurrentInfo();

    SlotInfo getLastInfo();

    Selection getSelector();

    int getState();

    int getStartSlot();

    int getEndSlot();

    int getSize();

    boolean isLoaded();

    boolean isSameAs(TrackSlot trackSlot);

    void setListener(Function1 callback);
}
