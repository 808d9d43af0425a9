package unnamed

/**
 * Emits the ids of the array, then the set bits of the first mask and then those of the
 * second mask, which start 64 ids further.
 */
private suspend fun BitmaskSet.emitBitmask(
    collector: BitCollector,
) {
    arr?.forEach { collector.emit(it) }

    // A zero mask is skipped without scanning its 64 bits.
    if (firstBits != 0L) {
        for (bitId in 0 until 64) {
            if (firstBits and (1L shl bitId) != 0L) {
                collector.emit(bitId + offsetId)
            }
        }
    }
    if (secondBits != 0L) {
        for (bitId in 0 until 64) {
            if (secondBits and (1L shl bitId) != 0L) {
                // Second-mask ids start 64 past offsetId: with offsetId 10, bit 3 emits 77.
                collector.emit(bitId + Long.SIZE_BITS + offsetId)
            }
        }
    }
}
