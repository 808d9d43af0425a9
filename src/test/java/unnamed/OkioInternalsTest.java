/*
 * Tests of path normalization, root length and path joining, of a source that checks a body's
 * length, and of a line reader, all over okio Buffer, Path and ByteString values. Each test builds
 * its input in a Buffer or Path and checks the string or count the call returns, or the message of
 * the IOException it throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import org.junit.Test;

/** The tree's okio/OkHttp internals over the served okio: path rules and length checks. */
public class OkioInternalsTest {

    /**
     * The path goes in as a Buffer of its UTF-8 bytes; resolveParents decides whether ".." removes
     * the segment before it.
     */
    private static String normalize(String path, boolean resolveParents) throws IOException {
        return PathKt.normalize(new Buffer().writeUtf8(path), resolveParents).toString();
    }

    @Test
    public void normalizeResolvesDotsAndKeepsRootsAndHosts() throws IOException {
        assertEquals("a/c", normalize("a/./b/../c", true));
        // With resolveParents false only "." segments go and every ".." stays.
        assertEquals("a/b/../c", normalize("a/./b/../c", false));
        // A ".." with nothing before it stays in a relative path and is dropped under a root.
        assertEquals("../b", normalize("a/../../b", true));
        assertEquals("/a", normalize("//../a", true));
        // In a UNC path the host is never removed.
        assertEquals("\\\\host", normalize("\\\\host\\share\\..\\..", true));
        // "./" normalizes to "." rather than to an empty path.
        assertEquals(".", normalize("./", true));
        // rootLength counts the root's characters: 3 for "C:\", 6 for the two backslashes and host
        // of a UNC path without its share, and -1 when the path is relative.
        assertEquals(3, PathKt.rootLength(new Path(ByteString.encodeUtf8("C:\\x"))));
        assertEquals(6, PathKt.rootLength(new Path(ByteString.encodeUtf8("\\\\host\\share"))));
        assertEquals(-1, PathKt.rootLength(new Path(ByteString.encodeUtf8("a/b"))));
    }

    @Test
    public void resolveJoinsWithTheParentsSeparator() throws IOException {
        Path parent = new Path(ByteString.encodeUtf8("a\\b"));
        // A relative child is joined with the parent's backslash rather than a slash; an absolute
        // child replaces the parent.
        assertEquals("a\\b\\c", PathKt.resolve(parent, new Path(ByteString.encodeUtf8("c")), false).toString());
        Path absolute = new Path(ByteString.encodeUtf8("/x"));
        assertEquals("/x", PathKt.resolve(parent, absolute, false).toString());
    }

    @Test
    public void fixedLengthSourceFailsOnShortAndLongBodies() throws IOException {
        // Ten bytes are expected but four are there: the first read returns the four, and the next
        // read, finding the source exhausted, throws with both counts.
        FixedLengthSource shortBody = new FixedLengthSource(new Buffer().writeUtf8("abcd"), 10L, true);
        Buffer sink = new Buffer();
        assertEquals(4L, shortBody.read(sink, 8192L));
        try {
            shortBody.read(sink, 8192L);
            fail();
        } catch (IOException expected) {
            assertEquals("expected 10 bytes but got 4", expected.getMessage());
        }

        // Here the first read already brings more than the four expected bytes, so it throws at
        // once.
        FixedLengthSource longBody = new FixedLengthSource(new Buffer().writeUtf8("abcdefghij"), 4L, false);
        Buffer longSink = new Buffer();
        try {
            longBody.read(longSink, 8192L);
            fail();
        } catch (IOException expected) {
            assertEquals("expected 4 bytes but got 10", expected.getMessage());
        }
        // The bytes past the expected length are cut from the sink.
        assertEquals("abcd", longSink.readUtf8());
    }

    @Test
    public void readUtf8LineDropsTheLineEnd() throws IOException {
        Buffer buffer = new Buffer().writeUtf8("ab\r\ncd\nx");
        // Given the index of '\n', readUtf8Line also drops the '\r' before it, so "ab\r\n" yields
        // "ab". Each call consumes its line end, so the next indexOf finds the second line's end;
        // "x" has none and stays in the buffer.
        assertEquals("ab", BufferKt.readUtf8Line(buffer, buffer.indexOf((byte) '\n')));
        assertEquals("cd", BufferKt.readUtf8Line(buffer, buffer.indexOf((byte) '\n')));
        assertEquals("x", buffer.readUtf8());
    }
}
