/*
 * Copies one chosen property from a ReaderSource onto a ReaderSink, with the kind fixed at
 * construction naming the property. The source is read when invoke runs, not at construction.
 */
package unnamed;

public final class ReaderStateApplier implements ValueConsumer {
    public final int kind;
    public final ReaderSource source;

    public ReaderStateApplier(ReaderSource sourceState, int i) {
        this.kind = i;
        this.source = sourceState;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ReaderSink) obj).setId(this.source.getId());
                return;
            case 1:
                ((ReaderSink) obj).setTitle(this.source.title);
                return;
            case 2:
                ReaderSink sink = (ReaderSink) obj;
                // Kinds 2 and 3 both read path but send it to different setters, setPath and
                // setFilePath.
                sink.setPath(this.source.path);
                return;
            case 3:
                ReaderSink sink2 = (ReaderSink) obj;
                sink2.setFilePath(this.source.path);
                return;
            case 4:
                ReaderSink sink3 = (ReaderSink) obj;
                // info.data is cast to SourceInfo, so any other payload type fails with
                // ClassCastException.
                sink3.setInfo((SourceInfo) this.source.info.data);
                return;
            case 5:
                ReaderSink sink4 = (ReaderSink) obj;
                boolean enabled = this.source.enabled;
                sink4.setEnabled(this.source.enabled);
                return;
            case 6:
                ReaderSink sink5 = (ReaderSink) obj;
                boolean loaded = this.source.loaded;
                // Kind 6 passes position together with the loaded flag, while kind 7 sends the
                // same position through setOffset alone.
                sink5.setPosition(this.source.position, loaded);
                return;
            case 7:
                ((ReaderSink) obj).setOffset(this.source.position);
                return;
            // Every kind from 8 up, and any negative kind, sets the message.
            default:
                ((ReaderSink) obj).setMessage(this.source.message);
                return;
        }
    }
}
