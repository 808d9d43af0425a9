package unnamed;

/** A message the reader screen shows (ReaderViewState.message); its kinds are told nowhere. */
public interface ReaderMessage {
}
