package unnamed;

import android.os.Bundle;

/**
 * Buffer queueing, parameter and lifecycle operations of an encoder.
 */
public interface MediaEncoder {
   void queueEncodedBuffer(int index, CryptoInfoHolder cryptoInfo, long timeUs, int flags);

   void queueInputBuffer(int index, int offset, int size, long timeUs);

   void release();

   void shutdown();

   void setParameters(Bundle params);

   void start();

   void flush();
}
