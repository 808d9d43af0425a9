/*
 * Reads a ByteChannel through ChannelInputStream while another thread writes 10,000 bytes into it.
 * Every byte must arrive in order and the stream must end once the channel closes. A second test
 * closes the stream mid-write: that cancels the channel, makes the waiting writer fail with
 * CancellationException, and makes any later read throw.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread

class ChannelInputStreamTest {
    @Test
    fun readsEveryWrittenByteThenEndsOnceTheChannelIsClosed() {
        val channel = ByteChannel(false, null, 8)
        val input = ChannelInputStream(null, channel)
        // toByte wraps, so the data repeats 0 to 127, -128 to -1. read() returns unsigned values,
        // so the first 256 reads come back as 0 to 255.
        val data = ByteArray(10_000) { it.toByte() }
        val writer = thread {
            runBlocking { channel.writeFully(data, 0, data.size) }
            channel.close(null)
        }

        val firsts = List(256) { input.read() }
        assertEquals((0..255).toList(), firsts)
        val out = ByteArrayOutputStream()
        firsts.forEach { out.write(it) }
        val chunk = ByteArray(1_000)
        // read returns -1 only after the writer has closed the channel and every byte has been
        // read.
        while (true) {
            val n = input.read(chunk, 0, chunk.size)
            if (n == -1) break
            out.write(chunk, 0, n)
        }
        writer.join(5_000)

        assertArrayEquals(data, out.toByteArray())
        assertEquals(-1, input.read())
        assertTrue(channel.isClosed())
    }

    @Test
    fun closingTheStreamCancelsTheChannelAndItsWaitingWriter() {
        val channel = ByteChannel(false, null, 8)
        val input = ChannelInputStream(null, channel)
        var failure: Throwable? = null
        val writer = thread {
            try {
                runBlocking { channel.writeFully(ByteArray(10_000), 0, 10_000) }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The test waits until the channel holds 4,088 readable bytes, so the writer is still in
        // the middle of writeFully when the stream closes.
        while (channel.availableForRead() < 4_088) Thread.sleep(5)

        input.close()
        writer.join(5_000)

        assertTrue(failure is CancellationException)
        assertTrue(channel.isClosed())
        // After close, read throws CancellationException with the message "Stream closed" rather
        // than returning -1.
        try {
            input.read()
            fail("read after close")
        } catch (e: CancellationException) {
            assertEquals("Stream closed", e.message)
        }
    }
}
