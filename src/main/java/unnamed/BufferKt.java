/*
 * Byte-level helpers over okio's segmented Buffer. Segments form a circular linked list that
 * starts at buffer.head, so each routine follows seg.next when pos reaches a segment's limit. In
 * select, arriving back at the head counts as the end of the data. rangeEquals compares bytes
 * across segment boundaries, readUtf8Line consumes one line whose newline offset is already known,
 * and select matches the buffered prefix against the int-encoded trie of an Options set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.EOFException;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferKt {
    /**
     * Index i holds the lowercase ASCII hex digit for nibble value i, e.g. index 11 is 'b'.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGIT_BYTES = bytes;
    }

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with the buffer starting at thisPos1;
     * bytes[0] is not checked here. Enough bytes must follow in the segment chain, or checkNotNull
     * on seg.next throws.
     */
    public static final boolean rangeEquals(Segment thisSegment2, int thisPos1, byte[] bytes, int bytesLimit) {
        int limit = thisSegment2.limit;
        byte[] data = thisSegment2.data;
        int pos = thisPos1;
        Segment seg = thisSegment2;
        int segmentLimit = limit;
        byte[] segmentData = data;
        for (int i = 1; i < bytesLimit; i++) {
            if (pos == segmentLimit) {
                Segment next = seg.next;
                Intrinsics.checkNotNull(next);
                seg = next;
                pos = seg.pos;
                segmentLimit = seg.limit;
                segmentData = seg.data;
            }
            if (segmentData[pos] != bytes[i]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the offset of the '\n' byte. For "ab\r\n" with newline 3, byte 2 is 13, so "ab"
     * is read and two bytes are skipped. For "ab\n" with newline 2, "ab" is read and one byte is
     * skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        Intrinsics.checkParameterIsNotNull(buffer, "<this>");
        String result;
        // At offset 0 there is no byte before the newline to test, and this guard also keeps
        // getByte away from offset -1.
        if (newline > 0) {
            long lastCrOffset = newline - 1;
            if (buffer.getByte(lastCrOffset) == 13) {
                // Line ends with "\r\n": drop both bytes.
                result = buffer.readString(lastCrOffset, Charsets.UTF_8);
                buffer.skip(2L);
                return result;
            }
        }
        result = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return result;
    }

    public static final int select(Buffer buffer, Options options, boolean selectFromBuffer) {
        Intrinsics.checkParameterIsNotNull(buffer, "<this>");
        Intrinsics.checkParameterIsNotNull(options, "options");
        Segment headSeg = buffer.head;
        if (headSeg == null) {
            // With no data, a selectFromBuffer call gets -2 and any other call gets -1, meaning no
            // match.
            return selectFromBuffer ? -2 : -1;
        }
        int pos = headSeg.pos;
        int limit = headSeg.limit;
        byte[] segmentData = headSeg.data;
        Segment seg = headSeg;
        int selected = -1;
        int trieIndex = 0;
        navigate:
        while (true) {
            int next = trieIndex + 1;
            int[] trieIntArray = options.getTrie$okio();
            // Each node starts with a size word, followed by the option index of a prefix that
            // ends at this node (-1 if none).
            int size = trieIntArray[trieIndex];
            trieIndex += 2;
            int prefixIndex = trieIntArray[next];
            if (prefixIndex != -1) {
                // Keeps the longest option matched so far as the fallback result.
                selected = prefixIndex;
            }
            if (seg == null) {
                break;
            }
            int nextStep;
            int segmentLimit;
            if (size < 0) {
                // Scan: a run of bytes that must all match.
                int maxige = size * -1 + trieIndex;
                while (true) {
                    segmentLimit = pos + 1;
                    int byteValue = segmentData[pos] & 0xff;
                    int triePos2 = trieIndex + 1;
                    if (byteValue != trieIntArray[trieIndex]) {
                        return selected;
                    }
                    boolean hitLimit = triePos2 == maxige;
                    if (segmentLimit == limit) {
                        Intrinsics.checkNotNull(seg);
                        seg = seg.next;
                        Intrinsics.checkNotNull(seg);
                        segmentLimit = seg.pos;
                        limit = seg.limit;
                        segmentData = seg.data;
                        // Wrapping back to head means the buffer is used up. A partial scan ends
                        // the walk. A completed scan continues with seg set to null, so the next
                        // pass only records that node's prefix and then stops.
                        if (seg == headSeg) {
                            if (!hitLimit) {
                                break navigate;
                            }
                            seg = null;
                        }
                    }
                    if (hitLimit) {
                        nextStep = trieIntArray[triePos2];
                        break;
                    }
                    pos = segmentLimit;
                    trieIndex = triePos2;
                }
            } else {
                // Select: one byte chooses among several branches.
                segmentLimit = pos + 1;
                int byteValue = segmentData[pos] & 0xff;
                // A select node holds size candidate bytes followed by size next pointers, so a
                // match at offset trieIndex reads its pointer at trieIndex + size.
                int selectChoiceCount = trieIndex + size;
                while (true) {
                    if (trieIndex == selectChoiceCount) {
                        return selected;
                    }
                    if (byteValue == trieIntArray[trieIndex]) {
                        nextStep = trieIntArray[trieIndex + size];
                        if (segmentLimit == limit) {
                            seg = seg.next;
                            Intrinsics.checkNotNull(seg);
                            segmentLimit = seg.pos;
                            limit = seg.limit;
                            segmentData = seg.data;
                            if (seg == headSeg) {
                                seg = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is a final option index. A negative step is the negated offset
            // of the next node, e.g. -12 continues at trieIndex 12.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = segmentLimit;
        }
        // Reached when the data ran out before the trie reached a decision.
        if (selectFromBuffer) {
            return -2;
        }
        return selected;
    }
}
