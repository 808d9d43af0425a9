/*
 * Packs a cue list into a Parcel-marshalled Bundle and hands the bytes to a Td1 target as one
 * timed sample, or adds per-key totals to a listener's two maps. Which of the two jobs an instance
 * can do depends on its constructor: accept casts owner to Td1 and invoke casts it to c4, so each
 * works only on objects made by the matching constructor. The flags and timeOffset fields serve as
 * sample flags and time base in accept, and as the amounts added per key in invoke.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SequencedBundleSender implements ValueConsumer, hx {

    public final int flags;
    public final long timeOffset;
    public final Object owner;

    /**
     * Builds an instance for accept: owner is the Td1 that receives the marshalled bytes and the
     * sample call.
     */
    public SequencedBundleSender(Td1 td1, long timeOffset, int flags) {
        this.owner = td1;
        this.timeOffset = timeOffset;
        this.flags = flags;
    }

    /**
     * Builds an instance for invoke: owner is the c4 whose session and clock select the key.
     */
    public SequencedBundleSender(c4 helper, int flags, long timeOffset, long ignored) {
        this.owner = helper;
        this.flags = flags;
        this.timeOffset = timeOffset;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        jB cues = (jB) obj;
        Td1 target = (Td1) this.owner;
        vp1.o(target.h);
        Collection collection = cues.a;
        long duration = cues.c;
        sM converter = new sM(8);
        ArrayList arrayList = new ArrayList(collection.size());
        for (Object item : collection) {
            arrayList.add((Bundle) converter.apply(item));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", duration);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        NJ0 buffer = target.c;
        int length = bytes.length;
        buffer.D(length, bytes);
        target.a.b(target.c, bytes.length, 0);
        // Clears bit 31 so the flags passed on are never negative, e.g. 0x80000001 becomes 1.
        int sampleFlags = this.flags & 0x7fffffff;
        long startTime = cues.b;
        long sampleTime = this.timeOffset;
        // -9223372036854775807L marks an unset start time
        if (startTime == -9223372036854775807L) {
            vp1.n(target.h.q == Long.MAX_VALUE);
        } else {
            long baseTime = target.h.q;
            // With a start time of 500 and an offset of 1000, an unset base gives 1500; a base of
            // 2000 gives 2500 and the offset is not used.
            if (baseTime == Long.MAX_VALUE) {
                sampleTime += startTime;
            } else {
                sampleTime = startTime + baseTime;
            }
        }
        int length2 = bytes.length;
        target.a.a(sampleTime, sampleFlags, length2, 0, null);
    }

    @Override // unnamed.hx
    public void invoke(Object obj) {
        ft0 listener = (ft0) ((d4) obj);
        c4 metricsHelper = (c4) this.owner;
        Kt0 session = metricsHelper.d;
        if (session != null) {
            ck1 clock = metricsHelper.b;
            String key = listener.b.c(clock, session);
            HashMap map = listener.h;
            Long previousTime = (Long) map.get(key);
            HashMap map2 = listener.g;
            Long previousCount = (Long) map2.get(key);
            // A key absent from either map counts as 0, so its first call stores just timeOffset
            // and flags.
            map.put(key, (previousTime == null ? 0L : previousTime.longValue()) + this.timeOffset);
            map2.put(key, (previousCount != null ? previousCount.longValue() : 0L) + this.flags);
        }
    }

}
