/*
 * Creates one caption output track per listed format and passes caption bytes found in tagged
 * payloads to those tracks. The constructor makes the outputs array the same size as the format
 * list. createTracks must run before consume, because consume hands that array, whose slots
 * createTracks fills, to SampleWriter.consumeCcData. The type code decides only where each track's
 * format id comes from: type 0 keeps a format's own id when it has one, and any other type always
 * takes the generator's id.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionTracks {
    /**
     * Read only by createTracks: 0 selects the branch that keeps a non-null format id; every other
     * value always uses the generator's formatId.
     */
    public final int type;
    /**
     * Entries are cast to androidx.media3.common.b, and entry i describes the track stored in
     * outputs[i].
     */
    public final List formats;
    /**
     * Slots stay null until createTracks fills them in list order.
     */
    public final TrackOutput[] outputs;

    public ClosedCaptionTracks(int i, List list) {
        this.type = i;
        // Both branches store the list and allocate one slot per entry, so an empty list gives an
        // empty array, and createTracks then opens no tracks.
        switch (i) {
            case 1:
                this.formats = list;
                this.outputs = new TrackOutput[list.size()];
                return;
            default:
                this.formats = list;
                this.outputs = new TrackOutput[list.size()];
                return;
        }
    }

    /**
     * For each slot, createTracks advances the generator and opens a track under its trackId. It
     * checks the MIME type of the source format and sets a rebuilt format on the new track before
     * storing it.
     */
    public final void createTracks(TrackWriter trackWriter, TrackIdGenerator trackIdGenerator) {
        switch (this.type) {
            case 0:
                int i = 0;
                while (true) {
                    TrackOutput[] trackOutputArr = this.outputs;
                    if (i < trackOutputArr.length) {
                        trackIdGenerator.generateNewId();
                        // The generator is initialized before its trackId or formatId is read.
                        trackIdGenerator.ensureInitialized();
                        TrackOutput output = trackWriter.track(trackIdGenerator.trackId, 3);
                        androidx.media3.common.b format = (androidx.media3.common.b) this.formats.get(i);
                        String mimeType = format.m;
                        // Any MIME type other than CEA-608 or CEA-708 makes checkArgument throw.
                        // The track for that slot has already been requested from the writer, but
                        // it is not stored, and later slots are not processed.
                        Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
                        String id = format.a;
                        // A format without an id falls back to the generator's current formatId.
                        if (id == null) {
                            trackIdGenerator.ensureInitialized();
                            id = trackIdGenerator.formatId;
                        }
                        // Only the MIME type, selection flags, language, accessibility channel and
                        // initialization data are copied into the new format. Other fields of the
                        // source format are not carried over.
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = id;
                        builder.sampleMimeType = MimeTypes.getMimeType(mimeType);
                        builder.selectionFlags = format.e;
                        builder.language = format.d;
                        builder.accessibilityChannel = format.E;
                        builder.initializationData = format.o;
                        output.format(new androidx.media3.common.b(builder));
                        trackOutputArr[i] = output;
                        i++;
                    } else {
                        return;
                    }
                }
            default:
                int i2 = 0;
                while (true) {
                    TrackOutput[] trackOutputArr2 = this.outputs;
                    if (i2 < trackOutputArr2.length) {
                        trackIdGenerator.generateNewId();
                        trackIdGenerator.ensureInitialized();
                        TrackOutput output2 = trackWriter.track(trackIdGenerator.trackId, 3);
                        androidx.media3.common.b format2 = (androidx.media3.common.b) this.formats.get(i2);
                        String mimeType2 = format2.m;
                        Assertions.checkArgument("application/cea-608".equals(mimeType2) || "application/cea-708".equals(mimeType2), "Invalid closed caption MIME type provided: " + mimeType2);
                        FormatBuilder builder2 = new FormatBuilder();
                        // This branch ignores the format's own id, even when it has one.
                        trackIdGenerator.ensureInitialized();
                        builder2.id = trackIdGenerator.formatId;
                        builder2.sampleMimeType = MimeTypes.getMimeType(mimeType2);
                        builder2.selectionFlags = format2.e;
                        builder2.language = format2.d;
                        builder2.accessibilityChannel = format2.E;
                        builder2.initializationData = format2.o;
                        output2.format(new androidx.media3.common.b(builder2));
                        trackOutputArr2[i2] = output2;
                        i2++;
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * A payload needs at least 9 bytes: two 4-byte ints and one byte. With 8 bytes left, for
     * example, the method reads nothing and returns. The remaining bytes, with time j, go to the
     * caption writer only when both ints and the byte match the fixed constants, and the byte must
     * be 3. On a mismatch, those 9 bytes are still consumed and nothing is written.
     */
    public void consume(long j, ByteArrayReader byteArrayReader) {
        if (byteArrayReader.bytesLeft() < 9) {
            return;
        }
        int readInt = byteArrayReader.readInt();
        int readInt2 = byteArrayReader.readInt();
        int readUnsignedByte = byteArrayReader.readUnsignedByte();
        if (readInt == 434 && readInt2 == 1195456820 && readUnsignedByte == 3) {
            SampleWriter.consumeCcData(j, byteArrayReader, this.outputs);
        }
    }
}
