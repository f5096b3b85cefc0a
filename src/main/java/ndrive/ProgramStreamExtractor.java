/*
 * Splits an MPEG program stream into per-stream readers, doing one step per read call. When the
 * input length is known, it first peeks up to 20000 bytes at the tail and then at the head to find
 * the last and first pack-header SCR, and from them durationUs. Next it sends a seek map once.
 * After that each call handles one pack header, system header or PES packet, registering a reader
 * for each new audio, private or video stream id until the discovery window closes. PES timestamps
 * go through a TimestampAdjuster shared by all streams, and seek resets it, the seek target and
 * every reader.
 */
package ndrive;

import android.util.SparseArray;

public final class ProgramStreamExtractor implements Extractor {
    public final TimestampAdjuster timestampTracker;
    /**
     * Holds the input byte position where the latest new stream was registered; once audio and
     * video are both seen, discovery ends 8192 bytes past it.
     */
    public long firstTimestamp;
    public boolean hasSeenAudio;
    /**
     * Set when the discovery window is passed; after that no reader is created and
     * output.endTracks has already been called.
     */
    public boolean hasSeenVideo;
    /**
     * Set when a video-range stream gets a reader; hasSeenAudio plays the same role for audio and
     * private stream 1.
     */
    public boolean hasSeenAudioOnly;
    /**
     * Set on the first read after the duration phase, so the seek map is sent to output only once.
     */
    public boolean pendingSetup;
    public final ParsableByteArray packetBuffer;
    /**
     * Maps stream id to StreamState; ids that matched no reader are never stored and their packets
     * are skipped.
     */
    public final SparseArray streamTable;
    public final PsState psState;

    public ExtractorOutput output;

    /**
     * Stays null when the duration is unknown; otherwise it holds the seek map and any pending
     * seek.
     */
    public ByteReaderTask timestampScaler;

    public ProgramStreamExtractor() {
        TimestampAdjuster timestampTracker;
        // A single adjuster with offset 0 is shared by every StreamState, so all streams' times
        // are measured against one base.
        timestampTracker = new TimestampAdjuster(0L);
        this.timestampTracker = timestampTracker;
        packetBuffer = new ParsableByteArray(4096);
        streamTable = new SparseArray();
        psState = new PsState(0);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final int read(DefaultExtractorInput extractorInput, PositionHolder positionHolder) throws ParserException {
        // streamLength is -1 when the length is unknown; then the duration phase is skipped and
        // there is no short-remainder check.
        long streamLength = extractorInput.streamLength;
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks a missing SCR or duration throughout
        // this class.
        long scrValue = -9223372036854775807L;
        PsState psState = this.psState;
        // Each call in this phase does at most one step and returns: last SCR, then first SCR,
        // then durationUs. The caller must keep calling read until the phase completes.
        if (streamLength != -1L && !psState.durationRead) {
            boolean lastScrRead = psState.lastScrRead;
            ParsableByteArray scrBuffer = psState.scrBuffer;
            if (!lastScrRead) {
                // Search the tail of the stream for the last pack header timestamp
                int searchSize = (int) Math.min(20000L, streamLength);
                long searchStart = streamLength - searchSize;
                // The tail is peeked only when the input already sits at searchStart; otherwise
                // the code sets positionHolder and returns 1 to be repositioned. Example: a
                // 50000-byte stream gives searchSize 20000 and searchStart 30000, while a
                // 12000-byte stream is searched whole from 0.
                if (extractorInput.position == searchStart) {
                    scrBuffer.reset(searchSize);
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.peekFully(scrBuffer.data, 0, searchSize, false);
                    int start = scrBuffer.position;
                    // Scanning backwards makes the first pack header with a parseable SCR the last
                    // one in the stream. Starting at limit - 4 keeps the 4-byte peek inside the
                    // buffer, and an SCR that fails to parse keeps the scan going.
                    for (int offset = scrBuffer.limit - 4; offset >= start; offset--) {
                        if (PsState.peekIntAtPosition(offset, scrBuffer.data) == 442) {
                            scrBuffer.setPosition(offset + 4);
                            long scr = PsState.readScrValue(scrBuffer);
                            if (scr != -9223372036854775807L) {
                                scrValue = scr;
                                break;
                            }
                        }
                    }
                    // Stored even when nothing was found, leaving the sentinel, which the next
                    // call treats as having no duration.
                    psState.lastScr = scrValue;
                    psState.lastScrRead = true;
                    return 0;
                }
                positionHolder.position = searchStart;
            } else {
                // Without a last SCR no duration can be formed, so the head search is skipped.
                if (psState.lastScr == -9223372036854775807L) {
                    psState.finishReadDuration(extractorInput);
                    return 0;
                }
                // Once the head search has run, durationUs is the adjusted last SCR minus the
                // adjusted first; a missing first SCR leaves durationUs untouched.
                if (psState.firstScrRead) {
                    long firstScr = psState.firstScr;
                    if (firstScr == -9223372036854775807L) {
                        psState.finishReadDuration(extractorInput);
                    } else {
                        TimestampAdjuster timestampAdjuster = psState.timestampAdjuster;
                        long firstScrUs = timestampAdjuster.adjustTsTimestamp(firstScr);
                        psState.durationUs = timestampAdjuster.adjustTsTimestamp(psState.lastScr) - firstScrUs;
                        psState.finishReadDuration(extractorInput);
                    }
                    return 0;
                }
                // Search the head of the stream for the first pack header timestamp
                int searchSize = (int) Math.min(20000L, streamLength);
                long searchStart = 0;
                if (extractorInput.position == searchStart) {
                    scrBuffer.reset(searchSize);
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.peekFully(scrBuffer.data, 0, searchSize, false);
                    int offset = scrBuffer.position;
                    int limit = scrBuffer.limit;
                    // A forward scan with offset < limit - 3 keeps four bytes readable, so the
                    // earliest pack header with a parseable SCR wins.
                    for (; offset < limit - 3; offset++) {
                        if (PsState.peekIntAtPosition(offset, scrBuffer.data) == 442) {
                            scrBuffer.setPosition(offset + 4);
                            long scr = PsState.readScrValue(scrBuffer);
                            if (scr != -9223372036854775807L) {
                                scrValue = scr;
                                break;
                            }
                        }
                    }
                    psState.firstScr = scrValue;
                    psState.firstScrRead = true;
                    return 0;
                }
                positionHolder.position = searchStart;
            }
            // Returning 1 with positionHolder.position set asks the caller to move the input there
            // before the next read.
            return 1;
        }

        if (!pendingSetup) {
            pendingSetup = true;
            long durationUs = psState.durationUs;
            // Only a known duration produces a seekable map; otherwise timestampScaler stays null
            // and the pending-seek check below never fires.
            if (durationUs != -9223372036854775807L) {
                ByteReaderTask byteReaderTask = new ByteReaderTask(new MultiProtocolHandler(19),
                        new DispatchHolder(psState.timestampAdjuster), durationUs, durationUs + 1L, streamLength, 1000);
                this.timestampScaler = byteReaderTask;
                this.output.seekMap((SeekMap) byteReaderTask.seekMap);
            } else {
                this.output.seekMap(new UnseekableSeekMap(durationUs));
            }
        }

        ByteReader seeker = this.timestampScaler;
        // While a seek is pending, the seek helper drives the input and its result is returned
        // instead of a packet being parsed.
        if (seeker != null && seeker.pendingSeek != null) {
            return seeker.handlePendingSeek(extractorInput, positionHolder);
        }

        // Resetting the peek position makes the peeks below start at the current read position.
        extractorInput.peekBufferPosition = 0;
        long remaining;
        if (streamLength != -1L) {
            remaining = streamLength - extractorInput.position;
        } else {
            remaining = -1L;
        }
        // Fewer than four bytes cannot hold a start code, so end of input (-1) is reported. With
        // an unknown length the check is skipped, and the peek that allows end of input returns
        // false instead.
        if (remaining != -1L && remaining < 4L) {
            return -1;
        }

        ParsableByteArray parsableByteArray = this.packetBuffer;
        if (!extractorInput.peekFully(parsableByteArray.data, 0, 4, true)) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        int startCode = parsableByteArray.readInt();
        // 441 (0x1B9) is the program end code; reading stops there even if more bytes follow.
        if (startCode == 441) {
            return -1;
        }
        if (startCode == 442) {
            // This peek continues after the 4 bytes already peeked, so data[9] is the pack
            // header's 14th byte, whose low three bits count stuffing bytes. The 14-byte header
            // plus stuffing is skipped, so a stuffing count of 3 skips 17 bytes.
            extractorInput.peekFully(parsableByteArray.data, 0, 10, false);
            parsableByteArray.setPosition(9);
            extractorInput.skipFully((parsableByteArray.readUnsignedByte() & 7) + 14);
            return 0;
        }
        if (startCode == 443) {
            // These 2 bytes follow the start code and give the system header length; the length
            // plus 6 (start code and length field) is skipped, so a length of 12 skips 18 bytes.
            extractorInput.peekFully(parsableByteArray.data, 0, 2, false);
            parsableByteArray.setPosition(0);
            extractorInput.skipFully(parsableByteArray.readUnsignedShort() + 6);
            return 0;
        }
        // A value without the 00 00 01 prefix means the input is not aligned on a start code;
        // skipping one byte moves the search on by one on the next call.
        if ((startCode & ~0xff) >> 8 != 1) {
            extractorInput.skipFully(1);
            return 0;
        }

        int streamId = startCode & 0xff;
        SparseArray streams = this.streamTable;
        StreamState state = (StreamState) streams.get(streamId);
        if (!this.hasSeenVideo) {
            if (state == null) {
                ElementaryStreamReader gg = null;
                // 189 (0xBD) is private stream 1. Ids 0xC0-0xDF pass the audio mask and 0xE0-0xEF
                // the video mask; any other id gets no reader.
                if (streamId == 189) {
                    gg = new PrivateStreamReader(null, 0);
                    this.hasSeenAudio = true;
                    this.firstTimestamp = extractorInput.position;
                } else if ((startCode & 0xe0) == 192) {
                    gg = new AudioReader(null, 0);
                    this.hasSeenAudio = true;
                    this.firstTimestamp = extractorInput.position;
                } else if ((startCode & 0xf0) == 224) {
                    gg = new VideoReader((DispatchHolder) null);
                    this.hasSeenAudioOnly = true;
                    this.firstTimestamp = extractorInput.position;
                }
                if (gg != null) {
                    StreamInfo streamInfo = new StreamInfo(streamId, 256);
                    gg.createTracks(this.output, streamInfo);
                    state = new StreamState(gg, this.timestampTracker);
                    streams.put(streamId, state);
                }
            }
            // Once both audio and video have readers, the window ends 8192 bytes past the latest
            // new stream; otherwise it ends at 1048576 bytes. Example: audio found, then video
            // registered at 40000, gives a limit of 48192.
            long maxSearchPosition = this.hasSeenAudio && this.hasSeenAudioOnly ? this.firstTimestamp + 8192L : 1048576L;
            if (extractorInput.position > maxSearchPosition) {
                this.hasSeenVideo = true;
                this.output.endTracks();
            }
        }

        // The 2 peeked bytes after the start code are the PES length, and packetLength adds those
        // 6 leading bytes; a length of 2000 reads 2006 bytes.
        extractorInput.peekFully(parsableByteArray.data, 0, 2, false);
        parsableByteArray.setPosition(0);
        int packetLength = parsableByteArray.readUnsignedShort() + 6;
        // Packets of streams without a reader, including ids first seen after discovery closed,
        // are skipped whole.
        if (state == null) {
            extractorInput.skipFully(packetLength);
        } else {
            parsableByteArray.reset(packetLength);
            extractorInput.readFully(parsableByteArray.data, 0, packetLength, false);
            parsableByteArray.setPosition(6);
            // From the three header bytes after the length it skips the first, takes the PTS and
            // DTS flags from the top of the second, and reads the third as the header data length;
            // that many bytes are then loaded into the same bit array.
            ParsableBitArray ba = state.headerBits;
            parsableByteArray.readBytes(ba.data, 0, 3);
            ba.setPosition(0);
            ba.skipBits(8);
            state.ptsFlag = ba.readBit();
            state.dtsFlag = ba.readBit();
            ba.skipBits(6);
            int headerDataLength = ba.readBits(8);
            parsableByteArray.readBytes(ba.data, 0, headerDataLength);
            ba.setPosition(0);
            state.timeUs = 0L;
            // The 33-bit PTS comes after a 4-bit prefix as 3 + 15 + 15 bits with marker bits
            // between them; without a PTS the time stays 0.
            if (state.ptsFlag) {
                ba.skipBits(4);
                long pts = (long) ba.readBits(3) << 30;
                ba.skipBits(1);
                pts |= ba.readBits(15) << 15;
                ba.skipBits(1);
                pts |= ba.readBits(15);
                ba.skipBits(1);
                boolean seenFirstDts = state.seenFirstDts;
                TimestampAdjuster timestampAdjuster = state.timestampAdjuster;
                // The DTS is read only for a stream's first timed packet and only to feed the
                // adjuster before the PTS; seek clears seenFirstDts so it happens again.
                if (!seenFirstDts && state.dtsFlag) {
                    ba.skipBits(4);
                    long dts = (long) ba.readBits(3) << 30;
                    ba.skipBits(1);
                    dts |= ba.readBits(15) << 15;
                    ba.skipBits(1);
                    dts |= ba.readBits(15);
                    ba.skipBits(1);
                    timestampAdjuster.adjustTsTimestamp(dts);
                    state.seenFirstDts = true;
                }
                state.timeUs = timestampAdjuster.adjustTsTimestamp(pts);
            }
            long timeUs = state.timeUs;
            ElementaryStreamReader elementaryStreamReader = state.reader;
            elementaryStreamReader.e(4, timeUs);
            // The buffer position now sits just past the header data, so consume gets only the
            // payload.
            elementaryStreamReader.consume(parsableByteArray);
            elementaryStreamReader.packetFinished();
            // Restores the limit to the full array so the next call's peeks and reads are not
            // capped at this packet's length.
            parsableByteArray.setLimit(parsableByteArray.data.length);
        }
        return 0;
    }

    @Override
    public final void seek(long j, long j2) {

        // When the tracker has no offset yet, or its first sample timestamp is nonzero and differs
        // from j2, the lines below re-seed it with j2; a first sample timestamp of 0 or equal to
        // j2 leaves it as it is.
        if (this.timestampTracker.getTimestampOffsetUs() != -9223372036854775807L) {
            long a = this.timestampTracker.firstSampleTimestampUs;
            if (a != 0L && a != j2) {
                this.timestampTracker.c = -9223372036854775807L;
                this.timestampTracker.d(j2);
            }
        } else {
            this.timestampTracker.c = -9223372036854775807L;
            this.timestampTracker.d(j2);
        }

        ByteReader byteReaderTask = this.timestampScaler;

        // A seek target is set only when a seek map exists, which means the duration was found.
        if (byteReaderTask != null) {
            byteReaderTask.setSeekTargetUs(j2);
        }

        int i = 0;

        // Each reader is reset and seenFirstDts is cleared, so the next timed packet seeds the
        // adjuster from its DTS again.
        while (i < this.streamTable.size()) {
            final StreamState state = (StreamState) this.streamTable.valueAt(i);
            state.seenFirstDts = false;
            state.reader.seek();
            i++;
        }
    }

    @Override
    public final boolean sniff(DefaultExtractorInput extractorInput) {
        // Accepts input that starts with a 14-byte pack header: the 442 start code, byte 4 masked
        // with 0xC4 equal to 0x44, and marker bits set in bytes 6, 8, 9 and 12. It then skips the
        // stuffing count in byte 13's low three bits and requires the next 3 bytes to be the 00 00
        // 01 prefix.
        byte[] data = new byte[14];
        extractorInput.peekFully(data, 0, 14, false);
        if (442 != ((data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff)) {
            return false;
        }
        if ((data[4] & 0xc4) != 68) {
            return false;
        }
        if ((data[6] & 4) != 4) {
            return false;
        }
        if ((data[8] & 4) != 4) {
            return false;
        }
        if ((data[9] & 1) != 1) {
            return false;
        }
        if ((data[12] & 3) != 3) {
            return false;
        }
        extractorInput.advancePeekPosition(data[13] & 7, false);
        extractorInput.peekFully(data, 0, 3, false);
        return 1 == ((data[0] & 0xff) << 16 | (data[1] & 0xff) << 8 | data[2] & 0xff);
    }
}
