package unnamed;

import android.os.Message;

import java.util.ArrayList;

/** A {@link Message} holder. */
public final class MessageHolder {
  /** The wrapped message. */
  public Message message;

  /** Clears the message and returns this holder to the shared pool. */
  public final void recycle() {
    // Cleared before pooling so a reused holder never carries an earlier message.
    message = null;
    ArrayList pool = SystemHandlerWrapper.messagePool;
    synchronized (pool) {
      // The pool holds at most 50 holders; any extra holder is not kept.
      if (pool.size() < 50) {
        pool.add(this);
      }
    }
  }

  /** Sends the message and recycles this holder. */
  public final void send() {
    Message message = this.message;
    message.sendToTarget();
    // Recycled only after sending, so the holder must not be touched once send returns.
    recycle();
  }
}
