/*
 * Detects and reads a raw ADTS audio stream that may start with ID3 tags. sniff peeks past each
 * ID3 tag and accepts the input once it finds a run of back-to-back ADTS frame headers. init
 * creates the track through AdtsPayloadReader, and read feeds it chunks of up to 2048 bytes. seek
 * stores timeUs and clears seenFirstFrame, so the next read starts a fresh packet at the seek
 * timestamp.
 */
package ndrive;

import java.io.IOException;

/**
 * Extracts ADTS audio, skipping any leading ID3 tags.
 */
public final class AdtsExtractor implements StreamExtractor {

    public final AdtsPayloadReader adtsReader;
    public final ByteReader buffer;

    public ExtractorSink output;
    public long timeUs;
    public boolean outputInitialized;
    public long firstFramePosition;
    public boolean seenFirstFrame;

    public final ByteReader scratch;
    public final BitReader scratchBits;

    public AdtsExtractor() {
        adtsReader = new AdtsPayloadReader(1, true, null);
        // Chunk buffer; read never asks for more than its 2048 bytes.
        buffer = new ByteReader(2048);
        // -1 means no ADTS start offset has been recorded yet; sniff sets it once, to the offset
        // just past the ID3 tags.
        firstFramePosition = -1L;
        // Ten bytes hold a whole ID3 header, the largest peek sniff makes into scratch.
        scratch = new ByteReader(10);
        scratchBits = new BitReader(scratch.data.length, scratch.data);
    }

    @Override
    public final boolean sniff(BufferedMediaInput input) throws IOException {
        int startPos = 0;
        while (true) {
            ByteReader scratch = this.scratch;
            input.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 0x494433) { // 0x494433 is the ASCII encoding for "ID3"
                input.peekPosition = 0;
                // Rewind the peek and move it to just past all ID3 tags seen so far.
                input.advancePeekPosition(startPos, false);
                // Search forward to see if the sequence looks like ADTS.
                if (firstFramePosition == -1) {
                    firstFramePosition = startPos;
                }
                int validFramesCount = 0;
                int validFramesSize = 0;
                int headerPosition = startPos;
                do {
                    // Check that the ADTS frame is in the correct format.
                    input.peekFully(scratch.data, 0, 2, false);
                    scratch.setPosition(0);
                    // The mask keeps the 12 sync bits and the two layer bits, so a match needs all
                    // sync bits set and layer zero, while the version and protection bits may be
                    // anything.
                    int syncBytes = scratch.readUnsignedShort() & 0xFFF6;
                    if (syncBytes == 0xFFF0) {
                        // Four consecutive frames are required, and the frames already passed must
                        // total more than 188 bytes; the current frame's size is not counted yet.
                        if (++validFramesCount >= 4 && validFramesSize > 188) {
                            return true;
                        }
                        // Peeking the two header bytes moved the peek position, so these four
                        // bytes start at header byte 2; skipping 14 bits lands on the 13-bit frame
                        // length at bit 30 of the header.
                        input.peekFully(scratch.data, 0, 4, false);
                        BitReader scratchBits = new BitReader(scratch.data.length, scratch.data);
                        scratchBits.skipBits(14);
                        int frameSize = scratchBits.readBits(13);
                        if (frameSize > 6) {
                            // Six header bytes are already peeked, so a 100-byte frame advances 94
                            // more to reach the next header.
                            input.advancePeekPosition(frameSize - 6, false);
                            validFramesSize += frameSize;
                            continue;
                        }
                        // A length of 6 or less cannot hold a frame, so the search resyncs one
                        // byte further on, as for a bad sync word.
                        headerPosition++;
                        input.peekPosition = 0;
                        input.advancePeekPosition(headerPosition, false);
                    } else {
                        headerPosition++;
                        input.peekPosition = 0;
                        input.advancePeekPosition(headerPosition, false);
                    }
                    // Any break in the run restarts the count from the new header position.
                    validFramesCount = 0;
                    validFramesSize = 0;
                } while (headerPosition - startPos < 8192);
                return false;
            }
            // Skip the 2 version bytes and the flags byte to reach the synchsafe size at offset 6.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // The size excludes the 10-byte header, so a tag of size 1000 moves startPos by 1010.
            startPos += length + 10;
            input.advancePeekPosition(length, false);
        }
    }

    @Override
    public final int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        AbstractModelProvider.requireNonNullState(output);
        ByteReader buffer = this.buffer;
        int bytesRead = ((BufferedMediaInput) input).read(buffer.data, 0, 2048);
        if (!outputInitialized) {
            // The seek map goes out on the first call, before the end-of-input check, so even
            // empty input publishes one.
            output.seekMap(new FixedSeekMap(-9223372036854775807L, 0L));
            outputInitialized = true;
        }
        // -1 signals end of input; 0 asks the caller to call read again.
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        // The limit is the number of bytes actually read, so consume never sees leftover bytes
        // from an earlier chunk.
        buffer.setLimit(bytesRead);
        if (!seenFirstFrame) {
            // Only the first chunk after construction or a seek starts a packet, carrying the
            // timeUs from seek (0 before any seek).
            adtsReader.startPacket(4, timeUs);
            seenFirstFrame = true;
        }
        adtsReader.consume(buffer);
        return 0;
    }

    @Override
    public final void init(ExtractorSink output) {
        this.output = output;
        TrackIdSource trackIds = new TrackIdSource(Integer.MIN_VALUE, 0, 1, 1);
        // Tracks must be created before endTracks tells the sink that no more are coming.
        adtsReader.createTracks(output, trackIds);
        output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Reset the reader in case of a seek. Setting the timestamp flag to false allows the reader
        // to ignore any earlier frames that are part of the previous segment, and to calculate
        // timestamps by counting the size and duration of previous samples.
        seenFirstFrame = false;
        adtsReader.seek();
        this.timeUs = timeUs;
    }

}
