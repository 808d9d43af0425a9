package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * What a lazy list's content adds: intervals of items, each with its count, its keys and the
 * composable that makes an item (given the item scope, the index in the interval, the composer
 * and the changed flags).
 */
public class LazyListScope {
    /** Items added by one item or items call. */
    public static final class Interval {
        public final int count;
        public final Function1 key;
        public final Function1 contentType;
        public final Function4 itemContent;

        Interval(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.itemContent = itemContent;
        }
    }

    public final ArrayList<Interval> intervals = new ArrayList<>();

    /**
     * One item; content is a composable lambda of (item scope, composer, changed), which the item
     * wrapper (FontLoadLambda kind 2) calls unless nothing it reads changed.
     */
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, key == null ? null : index -> key, contentType == null ? null : index -> contentType,
                new FontLoadLambda(content, 2)));
    }

    /** count items; itemContent is a composable of (item scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.add(new Interval(count, key, contentType, itemContent));
    }

    /** item with its defaults mask (1: no key, 2: no content type). */
    public static void item$default(LazyListScope scope, Object key, Object contentType, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    public int getItemCount() {
        int count = 0;
        for (Interval interval : intervals) {
            count += interval.count;
        }
        return count;
    }
}
