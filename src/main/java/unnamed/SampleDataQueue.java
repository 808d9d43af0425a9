package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.TrackOutput.CryptoData;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A queue of media sample data held in a chain of allocations. Data is read from the head of the
 * queue, and can then be discarded from the head using {@link #discardDownstreamTo(long)}.
 */
public final class SampleDataQueue {
  /**
   * Starting capacity of the scratch reader used to parse each sample's encryption and
   * supplemental headers.
   */
  private static final int INITIAL_SCRATCH_SIZE = 32;

  public final BufferAllocator allocator;
  public final int allocationLength;
  public final ByteArrayReader scratch;

  /**
   * First node still holding an allocation. Everything before readHead.offset has already been
   * returned to the allocator.
   */
  public BufferNode readHead;
  /**
   * Node where the next sample read begins. It stays between readHead and writeHead.
   */
  public BufferNode readPosition;

  /**
   * Node currently being filled. preAllocate gives it an allocation and a successor before any
   * bytes are written.
   */
  public BufferNode writeHead;

  /**
   * Absolute position of the next byte to be written. preAllocate compares it with
   * writeHead.limit.
   */
  public long totalBytesWritten;

  /**
   * @param bufferAllocator The {@link BufferAllocator} for obtaining media buffer allocations.
   */
  public SampleDataQueue(BufferAllocator bufferAllocator) {
    allocator = bufferAllocator;
    allocationLength = allocator.bufferSize;
    scratch = new ByteArrayReader(INITIAL_SCRATCH_SIZE);
    // Nodes cover consecutive absolute ranges from offset up to limit, starting at position 0.
    BufferNode firstNode = new BufferNode(/* startPosition= */ 0, allocationLength);
    readPosition = readHead = firstNode;
    writeHead = firstNode;
  }

  /**
   * Copies length bytes starting at absolutePosition into target, crossing node boundaries as
   * needed. The position must lie in a node reachable from the given one. Returns the node holding
   * the next unread byte. When the read ends exactly on a node's limit, that is the following
   * node.
   */
  public static BufferNode readToBuffer(
      BufferNode BufferNode, long absolutePosition, ByteBuffer target, int length) {
    BufferNode currentAllocationNode = BufferNode;

    while (absolutePosition >= currentAllocationNode.limit) {
      currentAllocationNode = (BufferNode) currentAllocationNode.next;
    }

    int remaining = length;
    while (remaining > 0) {
      // Copies at most what is left in this node. For a node ending at 8192, position 8000 and 500
      // bytes remaining, this copies 192 and then moves on. The int cast holds because the gap
      // never exceeds one allocation.
      int bytesToCopy = Math.min(remaining, (int) (currentAllocationNode.limit - absolutePosition));
      BufferAllocation allocation = (BufferAllocation) currentAllocationNode.allocation;
      byte[] data = allocation.data;
      int allocationOffset = allocation.offset;
      // Turns the absolute position into an index in the backing array: distance from the node's
      // start plus the allocation's own offset.
      target.put(data, (int) (absolutePosition - currentAllocationNode.offset) + allocationOffset, bytesToCopy);
      remaining -= bytesToCopy;
      absolutePosition += bytesToCopy;
      // Advance as soon as a node is used up, so the next copy and the returned node both point at
      // the next byte.
      if (absolutePosition == currentAllocationNode.limit) {
        currentAllocationNode = (BufferNode) currentAllocationNode.next;
      }
    }

    return currentAllocationNode;
  }

  /**
   * Reads data from {@code absolutePosition} into a {@code target} byte array.
   *
   * @param BufferNode The {@link BufferNode} to begin reading from.
   * @param absolutePosition The absolute position to read from.
   * @param target The byte array into which data should be written.
   * @param targetLength The number of bytes to read.
   * @return The {@link BufferNode} containing the data that should be read next.
   */
  public static BufferNode readToByteArray(
      BufferNode BufferNode, long absolutePosition, byte[] target, int targetLength) {
    BufferNode currentAllocationNode = BufferNode;

    while (absolutePosition >= currentAllocationNode.limit) {
      currentAllocationNode = (BufferNode) currentAllocationNode.next;
    }
    int remaining = targetLength;
    while (remaining > 0) {
      int bytesToCopy = Math.min(remaining, (int) (currentAllocationNode.limit - absolutePosition));
      BufferAllocation allocation = (BufferAllocation) currentAllocationNode.allocation;
      byte[] data = allocation.data;
      int allocationOffset = allocation.offset;
      // Destination index is the number of bytes already copied, targetLength - remaining.
      System.arraycopy(data, (int) (absolutePosition - currentAllocationNode.offset) + allocationOffset,
          target, targetLength - remaining, bytesToCopy);
      remaining -= bytesToCopy;
      absolutePosition += bytesToCopy;
      if (absolutePosition == currentAllocationNode.limit) {
        currentAllocationNode = (BufferNode) currentAllocationNode.next;
      }
    }
    return currentAllocationNode;
  }

  /** Reads the encryption data, if any, and then the data of the current sample into {@code buffer}. */
  public static BufferNode readEncryptionData(
      BufferNode BufferNode,
      DecoderFlags buffer,
      SampleInfo extrasHolder,
      ByteArrayReader scratch) {
    // Works on a local copy of the offset. extrasHolder is adjusted once, after the whole crypto
    // header is consumed.
    long offset = extrasHolder.offset;
    BufferNode currentAllocationNode = BufferNode;

    // Flag 0x40000000: the sample is encrypted.
    if (buffer.hasFlag(1073741824)) {
      // Read the signal byte.
      scratch.reset(1);
      currentAllocationNode = readToByteArray(currentAllocationNode, offset, scratch.data, 1);
      offset++;
      byte signalByte = scratch.data[0];
      // The high bit of the signal byte selects the subsample layout. The low 7 bits give the IV
      // size in bytes (0–127).
      boolean subsampleEncryption = (signalByte & 0x80) != 0;
      int ivSize = signalByte & 0x7F;

      CryptoInfo cryptoInfo = buffer.cryptoInfoHolder;
      byte[] iv;
      if ((cryptoInfo.iv == null)) {
        cryptoInfo.iv = iv = new byte[16];
      } else {
        iv = cryptoInfo.iv;
        // Zero a reused IV so a shorter IV, such as 8 bytes, leaves trailing zeros instead of the
        // previous sample's bytes.
        for (int i = 0; i < iv.length; i++) {
          iv[i] = (byte) 0;
        }
      }

      currentAllocationNode = readToByteArray(currentAllocationNode, offset, iv, ivSize);
      offset += ivSize;

      // Read the subsample count and the size and count of each subsample, storing these values in
      // cryptoInfo.numBytesOfClearData and cryptoInfo.numBytesOfEncryptedData.
      int subsampleCount;
      if (subsampleEncryption) {
        scratch.reset(2);
        currentAllocationNode =
            readToByteArray(currentAllocationNode, offset, scratch.data, 2);
        offset += 2;
        // Subsample count is an unsigned 16-bit value, 0–65535.
        subsampleCount = scratch.readUnsignedShort();
      } else {
        // Without the subsample layout, the whole remaining sample is treated as one encrypted
        // subsample.
        subsampleCount = 1;
      }

      int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
      // Existing arrays are reused when they are large enough and may be longer than
      // subsampleCount. numSubSamples says how many entries apply.
      if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
        clearDataSizes = new int[subsampleCount];
      }
      int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
      if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
        encryptedDataSizes = new int[subsampleCount];
      }

      if (subsampleEncryption) {
        // Each entry is 6 bytes: a 16-bit clear size followed by a 32-bit encrypted size. For
        // example, 3 subsamples take 18 bytes.
        int subsampleDataLength = 6 * subsampleCount;
        scratch.reset(subsampleDataLength);
        currentAllocationNode =
            readToByteArray(currentAllocationNode, offset, scratch.data, subsampleDataLength);
        offset += subsampleDataLength;

        scratch.setPosition(0);
        for (int i = 0; i < subsampleCount; i++) {
          clearDataSizes[i] = scratch.readUnsignedShort();
          encryptedDataSizes[i] = scratch.readInt();
        }
      } else {
        clearDataSizes[0] = 0;
        // Everything after the header is encrypted. With size 1000 and a header of 1 signal byte
        // plus an 8-byte IV, this gives 991.
        encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
      }

      // Populate the cryptoInfo.
      CryptoData schemeData = (CryptoData) extrasHolder.cryptoData;
      byte[] key = schemeData.encryptionKey;
      cryptoInfo.numSubSamples = subsampleCount;
      cryptoInfo.numBytesOfClearData = clearDataSizes;
      cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      cryptoInfo.key = key;
      cryptoInfo.iv = iv;
      int mode = cryptoInfo.mode = schemeData.cryptoMode;
      int encryptedBlocks = cryptoInfo.encryptedBlocks = schemeData.encryptedBlocks;
      int clearBlocks = cryptoInfo.clearBlocks = schemeData.clearBlocks;
      MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
      // The framework CryptoInfo receives the same array and key references as cryptoInfo.
      frameworkCryptoInfo.numSubSamples = subsampleCount;
      frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
      frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      frameworkCryptoInfo.key = key;
      frameworkCryptoInfo.iv = iv;
      frameworkCryptoInfo.mode = mode;
      // Encryption patterns are only set from API level 24 on.
      if (Util.SDK_INT >= 24) {
        CryptoPatternHolder patternHolder = cryptoInfo.patternHolder;
        MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
        pattern.set(encryptedBlocks, clearBlocks);
        ((MediaCodec.CryptoInfo) patternHolder.frameworkCryptoInfo).setPattern(pattern);
      }

      // Adjust the offset and size to take into account the bytes read.
      int bytesRead = (int) (offset - extrasHolder.offset);
      // Skip past the crypto header so the following reads start at the sample payload.
      extrasHolder.offset += bytesRead;
      extrasHolder.size -= bytesRead;
    }

    // Flag 0x10000000: the sample has supplemental data.
    if (buffer.hasFlag(268435456)) {
      // Read the extra data size.
      scratch.reset(4);
      // Supplemental layout: a 4-byte length, that many bytes of main data into buffer.data, then
      // the rest of the sample into supplementalData.
      currentAllocationNode = readToByteArray(currentAllocationNode, extrasHolder.offset, scratch.data, 4);
      int extraDataSize = scratch.readInt();
      extrasHolder.offset += 4;
      extrasHolder.size -= 4;

      // Write the extra data.
      buffer.ensureCapacity(extraDataSize);
      currentAllocationNode =
          readToBuffer(currentAllocationNode, extrasHolder.offset, buffer.data, extraDataSize);
      extrasHolder.offset += extraDataSize;
      extrasHolder.size -= extraDataSize;

      ByteBuffer supplementalData = buffer.supplementalData;
      // Reallocate only when the existing buffer is too small; otherwise clear it for reuse. With
      // size 100 and a 60-byte main part, 100 - 4 - 60 = 36 bytes land here.
      if (supplementalData == null || supplementalData.capacity() < extrasHolder.size) {
        buffer.supplementalData = ByteBuffer.allocate(extrasHolder.size);
      } else {
        buffer.supplementalData.clear();
      }
      currentAllocationNode =
          readToBuffer(currentAllocationNode, extrasHolder.offset, buffer.supplementalData, extrasHolder.size);
    } else {
      // There is no supplemental data.
      buffer.ensureCapacity(extrasHolder.size);
      currentAllocationNode =
          readToBuffer(currentAllocationNode, extrasHolder.offset, buffer.data, extrasHolder.size);
    }
    return currentAllocationNode;
  }

  /**
   * Returns to the allocator every allocation at the head of the queue that ends at or before
   * {@code timeUs}.
   *
   * @param timeUs The absolute position to discard up to, or -1 to discard nothing.
   */
  public final void discardDownstreamTo(long timeUs) {
    if (timeUs == -1L) {
      return;
    }
    // Only whole nodes whose limit is at or before the position are released. A partly consumed
    // node stays.
    while (timeUs >= readHead.limit) {
      BufferAllocation allocation = (BufferAllocation) readHead.allocation;
      // The pool is shared, so it is updated under the allocator's lock. notifyAll wakes threads
      // waiting on the allocator for a free allocation.
      synchronized (allocator) {
        allocator.availableAllocations[allocator.availableCount++] = allocation;
        allocator.allocatedCount--;
        allocator.notifyAll();
      }
      // Drop the allocation and unlink the node so the discarded node holds no reference into the
      // chain.
      readHead.allocation = null;
      BufferNode temp = readHead;
      readHead = (BufferNode) readHead.next;
      temp.next = null;
    }
    // If we discarded the node referenced by readPosition then we move it on to ensure that
    // it doesn't point to an empty node that can be re-used.
    if (readPosition.offset < readHead.offset) {
      readPosition = readHead;
    }
  }


  /**
   * Ensures that the current write {@link BufferNode} has an allocation and is followed by another
   * node, and returns how many of {@code sampleSize} bytes fit into the current write node.
   */
  public final int preAllocate(int sampleSize) {
    // Allocate only when the write node has none. A node that already has an allocation also
    // already has a successor.
    if (writeHead.allocation == null) {
      BufferAllocation allocation;
      synchronized (allocator) {
        // The count is raised before choosing between a pooled and a new allocation.
        int allocatedCount = ++allocator.allocatedCount;
        if (allocator.availableCount > 0) {
          allocator.availableCount--;
          allocation = allocator.availableAllocations[allocator.availableCount];
          allocator.availableAllocations[allocator.availableCount] = null;
        } else {
          allocation = new BufferAllocation(new byte[allocator.bufferSize], 0);
          // Doubling when the allocated count exceeds the pool array keeps room for every
          // allocation to be returned later by discardDownstreamTo.
          if (allocatedCount > allocator.availableAllocations.length) {
            allocator.availableAllocations =
                Arrays.copyOf(allocator.availableAllocations, allocator.availableAllocations.length * 2);
          }
        }
      }
      // The next node starts where this one ends, keeping the absolute ranges contiguous.
      BufferNode nextAllocationNode =
              new BufferNode(writeHead.limit, allocationLength);
      writeHead.allocation = allocation;
      writeHead.next = nextAllocationNode;
    }
    // Caps the result at the space left in the write node. With limit 65536, 65000 bytes written
    // and sampleSize 1000, it returns 536.
    return Math.min(sampleSize, (int) (writeHead.limit - totalBytesWritten));
  }
}
