package unnamed;

/** Reads the payloads of a transport stream's packets (flags bit 0: the payload starts a unit). */
public interface PacketPayloadReader {
    void consume(int flags, ByteArrayReader data);

    void onSeek(OutputTarget output, TrackIdSource idGenerator, TimingSource timing);

    void onDiscontinuity();
}

/** Reads whole sections (SectionAssembler hands each on). */
interface PayloadReader {
    void consume(ByteArrayReader section);

    void onSeek(OutputTarget output, TrackIdSource idGenerator, TimingSource timing);
}

/** Where an extractor's tracks are output. */
interface OutputTarget {
}

/** Gives the tracks of a stream their ids. */
interface TrackIdSource {
}

/** Adjusts a stream's timestamps. */
interface TimingSource {
}
