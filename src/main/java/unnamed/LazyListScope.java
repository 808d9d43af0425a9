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
    /** The sticky headers' indexes (a header records the index it is added at). */
    public ArrayList h;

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

    /** The list DSL under its minified names: p0 item, q0 item with its defaults, r0 items, s0 items with its defaults (1 no key, 2 no content type). */
    public static void q0(LazyListScope scope, Object key, Object contentType, Object content, int mask) {
        item$default(scope, key, contentType, content, mask);
    }

    public void p0(Object key, Object contentType, Object content) {
        item(key, contentType, content);
    }

    public void r0(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }

    public static void s0(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 1) != 0 ? null : key, null, itemContent);
    }
}
