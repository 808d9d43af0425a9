/*
 * Adapts a ByteChannel to a blocking InputStream. Each read hands the caller's array, offset and
 * length to a ReadPump and waits for the count it returns, where -1 means end of stream. Reads and
 * close are synchronized on the stream.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class ChannelInputStream  extends InputStream {
    public final ByteChannel channel;
    public byte[] singleByte;
    public final ReadBuffer consumer;
    public final ReadPump pump;
    public  ChannelInputStream(Job job,ByteChannel channel){
        super();
        this.channel=channel;
        this.consumer=new ReadBuffer(job);
        this.pump=new ReadPump(job,this);
    }
    @Override
    public final synchronized void close() throws IOException {
        super.close();
        JobUtils.cancelChannel(this.channel);
        // The job-bound read buffer is cancelled only while it has not yet completed.
        if (consumer.getState() instanceof Incomplete) {
            consumer.cancel(null);
        }

        ReadPump pump=this.pump;
        DisposableHandle handle=pump.disposeHandle;
        if(handle!=null){
            handle.dispose();
        }
        // A failure is resumed into the pump's continuation, so whatever awaits the pump gets a
        // CancellationException rather than data.
        pump.continuation.resumeWith(ResultKt.createFailure(new CancellationException("Stream closed")));
    }
    @Override
    public final int available() {
        return ((SizedChannel)this.channel).availableForRead();
    }
    @Override
    public final synchronized int read() {
        // The one-byte array is allocated on the first single-byte read and reused afterwards.
        byte[] ba=this.singleByte;
        if(ba==null){
            ba =new byte[1];
            this.singleByte=ba;
        }
        int count=this.pump.submitAndAwait(ba,0,1);
        if (count == -1) {
            return -1;
        }
        if (count != 1) {
            throw new IllegalStateException(("Expected a single byte or EOF. Got " + count + " bytes.").toString());
        }
        // Masking maps the signed byte into 0 to 255, so byte -1 becomes 255 and cannot be
        // confused with the -1 end marker.
        return ba[0]& 0xFF;
    }


    @Override
    public final synchronized  int read(byte[] b, int off, int len) {
        ReadPump pump=this.pump;
        Intrinsics.checkNotNull(b);
        return
         pump.submitAndAwait(b,off,len);
    }


}
