/*
 * Contract for an encoder that queues plain and encrypted input buffers by index with a
 * presentation time and flags, and that is started, flushed, configured, shut down and released.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface MediaEncoder {
   void queueEncodedBuffer(int index, CryptoInfo cryptoInfo, long timeUs, int flags);

   void queueInputBuffer(int index, int offset, int size, long timeUs);

   void release();

   void shutdown();

   void setParameters(Bundle params);

   void start();

   void flush();
}
