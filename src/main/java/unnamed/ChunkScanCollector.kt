/*
 * Walks the control words of source eight bytes at a time and yields, inside a sequence builder,
 * the chunk for every slot whose byte is below 0x80. Before each yield it writes that slot's index
 * to target.index, so the consumer can read which slot the yielded chunk came from.
 */
package unnamed

internal class ChunkScanCollector(
    private val source: ChunkSource,
    private val target: ChunkBuffer
) {
    suspend fun SequenceScope<Any?>.collect() {
        val words = source.words
        // With fewer than two words lastIndex is negative and nothing is yielded.
        val lastIndex = words.size - 2
        if (lastIndex < 0) return

        var wordIndex = 0
        while (true) {
            var word = words[wordIndex]
            val mask = word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L

            // Words whose slots are all empty or deleted are skipped entirely
            if (mask != -0x7f7f7f7f7f7f7f80L) {
                // This gives 8 bytes for words before lastIndex and 7 for the word at lastIndex:
                // when wordIndex equals lastIndex, inv of 0 is -1, and shifting it right by 31
                // unsigned gives 1.
                val bitCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)

                var byteIndex = 0
                while (byteIndex < bitCount) {
                    if (word and 0xFF < 0x80) {
                        // Slot index is word number times eight plus byte position; for example,
                        // word 2, byte 3 gives slot 19.
                        val index = (wordIndex shl 3) + byteIndex
                        target.index = index
                        yield(source.chunks[index])
                    }
                    // Shifts the next slot's byte down into the low eight bits.
                    word = word shr 8
                    byteIndex++
                }

                if (bitCount != 8) {
                    return
                }
            }

            if (wordIndex == lastIndex) {
                return
            }
            wordIndex++
        }
    }
}
