/*
 * Detects and extracts a stream of audio frames that begin with a two-byte sync word, after any
 * leading tag blocks. sniff only peeks at the input. It steps over tag headers, then needs four
 * matching frames in a row, each found by the previous frame's size, within 8192 bytes of the
 * first byte after the tags. init must run before reading so that id3Reader has its tracks. read
 * then pushes raw chunks of up to 2786 bytes into id3Reader, and seek clears started so the next
 * read restarts timestamps at zero.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class Mp3Extractor implements MediaExtractor {
   public final SyncFrameReader id3Reader = new SyncFrameReader();
   public boolean started;
   /**
    * Reused for every read; its 2786-byte capacity limits the chunk size that each read hands on.
    */
   public final ByteArrayReader syncBuffer;

   public Mp3Extractor() {
      ByteArrayReader buffer = new ByteArrayReader(2786);
      this.syncBuffer = buffer;
   }

   @Override
   public final boolean sniff(MediaInput input) throws EOFException, InterruptedIOException, SourceReadException, PeekException, StreamFormatException, InputClosedException, DataLoadException, BufferException {
      ByteArrayReader scratch = new ByteArrayReader(10);
      int startPosition = 0;

      while(true) {
         PeekableMediaInput peekable = (PeekableMediaInput)input;
         // Peeks a full 10-byte header. When no tag matches, the frame loop below peeks again from
         // the tag end, 6 bytes at a time.
         peekable.peekFully(scratch.data, 0, 10, false);
         scratch.setPosition(0);
         // skip ID3 tags in front of the audio data
         if(scratch.readUnsignedInt24() == 4801587) {
            scratch.skipBytes(3);
            // startPosition adds the 10 header bytes plus the synch-safe body length, so a body of
            // 1000 gives 1010. The peek cursor only needs tagLength more because the header is
            // already peeked, and the loop then looks for another tag.
            int tagLength = scratch.readSynchSafeInt();
            startPosition += 10 + tagLength;
            peekable.advancePeekPosition(tagLength, false);
         } else {
            // Rewinds the peek cursor to the input start, then moves it to the first byte after
            // all tags.
            peekable.peekBufferPosition = 0;
            peekable.advancePeekPosition(startPosition, false);
            int validFrames = 0;
            int position = startPosition;

            // look for four consecutive sync frames within the first 8 KiB
            while(true) {
               peekable.peekFully(scratch.data, 0, 6, false);
               scratch.setPosition(0);
               // On a mismatch the scan restarts one byte further on, and the count of valid
               // frames starts again from zero.
               if(scratch.readUnsignedShort() != 2935) {
                  peekable.peekBufferPosition = 0;
                  ++position;
                  // Gives up once 8192 candidate offsets past the tags have failed.
                  if(position - startPosition >= 8192) {
                     return false;
                  }

                  peekable.advancePeekPosition(position, false);
                  validFrames = 0;
               } else {
                  ++validFrames;
                  if(validFrames >= 4) {
                     return true;
                  }

                  byte[] header = scratch.data;
                  int frameSize;
                  if(header.length < 6) {
                     frameSize = -1;
                  } else {
                     byte streamByte = header[5];
                     int streamId = (streamByte & 248) >> 3;
                     if(streamId > 10) {
                        // Takes an 11-bit value from the low three bits of byte 2 and all of byte
                        // 3, adds one and doubles it. For example, byte 2 with low bits 0 and byte
                        // 3 of 47 give (47 + 1) * 2 = 96 bytes.
                        frameSize = ((header[3] & 255 | header[2] << 8 & 1792) + 1) * 2;
                     } else {
                        // Otherwise the size comes from the two top bits and the low six bits of
                        // byte 4; a result of -1 ends the sniff as a failure.
                        frameSize = AudioFrameUtil.frameSize((header[4] & 192) >> 6, header[4] & 63);
                     }
                  }

                  if(frameSize == -1) {
                     return false;
                  }

                  // Six header bytes are already peeked, so this skips to where the next frame
                  // should begin.
                  peekable.advancePeekPosition(frameSize - 6, false);
               }
            }
         }
      }
   }

   @Override
   public final int read(MediaInput input, PositionRef position) throws EOFException, InterruptedIOException, SourceReadException, PeekException, StreamFormatException, InputClosedException, DataLoadException, BufferException {
      ByteArrayReader buffer = this.syncBuffer;
      // Returns -1 at the end of input. Otherwise the limit is set to the count actually read, so
      // consume sees no stale bytes from an earlier chunk.
      int bytesRead = ((PeekableMediaInput)input).read(buffer.data, 0, 2786);
      if(bytesRead == -1) {
         return -1;
      } else {
         buffer.setPosition(0);
         buffer.setLimit(bytesRead);
         // Only the first read after construction or after a seek resets the reader's timestamp to
         // zero.
         if(!this.started) {
            this.id3Reader.timeUs = 0L;
            this.started = true;
         }

         this.id3Reader.consume(buffer);
         // Returning 0 tells the caller to keep reading; the position reference is never changed.
         return 0;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.started = false;
      // Both arguments are ignored; only the started flag and the reader's own state are reset.
      this.id3Reader.seek();
   }

   @Override
   public final void init(OutputSink output) {
      // Creates the reader's tracks before endTracks, then declares a seek map built from one
      // above Long.MIN_VALUE.
      TrackIds trackIds = new TrackIds(0, 1);
      this.id3Reader.createTracks(output, trackIds);
      output.endTracks();
      output.setSeekMap(new SeekMapImpl(-9223372036854775807L));
   }

   @Override
   public final void release() {
   }
}
