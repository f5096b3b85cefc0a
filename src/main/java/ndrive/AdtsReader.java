/*
 * Reassembles length-prefixed audio frames from a byte stream and emits their payloads as samples
 * to a TrackOutput, taking the format from an in-band configuration declared as audio/mp4a-latm.
 * consume runs a four-state machine that keeps its place across calls: it hunts for a sync byte,
 * checks a second byte, reads the frame length, then buffers the whole frame into sampleData,
 * whose array the bit reader also reads. Once a frame is complete, its header is parsed bit by bit
 * and a new Format is pushed when the configuration changes. The payload is then written with a
 * timestamp that advances by frameDurationUs per frame. initialize must run before consume,
 * because output is set there.
 */
package ndrive;

import android.util.Pair;

import androidx.media2.exoplayer.external.Format;

import java.util.Collections;

public final class AdtsReader implements ElementaryStreamReader {
    /**
     * Count of frame bytes copied so far in state 3; reset to 0 each time a new frame length is
     * read.
     */
    public int bufferPosition;
    public final ParsableBitArray bitReader;
    /**
     * Timestamp given to the next emitted sample; set by seek and advanced after each sample.
     */
    public long timeUs;
    /**
     * Set once a frame carrying a configuration has been parsed; until then, frames without one
     * are dropped.
     */
    public boolean seenHeader;
    public final String language;
    public String trackId;
    public Format format;
    public int sampleRate;
    public int channelCount;
    public long frameDurationUs;
    public boolean hasTrailingPadding;
    /**
     * Second byte after the sync byte; its low five bits become the high bits of frameLength.
     */
    public int firstHeaderByte;
    public int otherDataPresent;
    public int subframeCount;
    public int frameLength;
    public final ParsableByteArray sampleData;
    public TrackOutput output;
    /**
     * Parser state: 0 looks for the sync byte, 1 checks the next byte, 2 reads the length, 3
     * buffers and parses the frame.
     */
    public int state;
    public int frameLengthType;
    /**
     * Padding bit count read from the header and skipped after the payload.
     */
    public long paddingBits;

    public AdtsReader(String language) {
        this.language = language;
        // The initial capacity of 1024 bytes grows in state 2 when a frame is longer.
        this.sampleData = new ParsableByteArray(1024);
        // The bit reader shares the sample buffer's array.
        this.bitReader = new ParsableBitArray((byte) 0, sampleData.data, 0);
    }

    /**
     * Returns how many bits the configuration occupied by comparing the bits left before and after
     * parsing; for example, 100 bits left before and 84 after gives 16. It also stores the parsed
     * sample rate and channel count.
     */
    public final int parseAudioSpecificConfig(ParsableBitArray bitReader) throws ParserException {
        int bitsLeftBefore = (bitReader.byteLimit - bitReader.byteOffset) * 8 - bitReader.bitOffset;
        Pair audioSpecificConfig = AnimationUtils2.parseAudioSpecificConfig(bitReader, true);
        this.sampleRate = (Integer) audioSpecificConfig.first;
        this.channelCount = (Integer) audioSpecificConfig.second;
        return bitsLeftBefore - ((bitReader.byteLimit - bitReader.byteOffset) * 8 - bitReader.bitOffset);
    }

    /**
     * Returns to sync hunting and forgets the last configuration, so frames are dropped until one
     * carrying a configuration arrives.
     */
    @Override
    public final void reset() {
        this.state = 0;
        this.seenHeader = false;
    }

    @Override
    public final void release() {
    }

    /**
     * Only the timestamp changes; the parser state and any partly buffered frame are kept.
     */
    @Override
    public final void seek(int sampleFlags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void initialize(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // A new id must be generated before trackId and formatId are read, and the uninitialized
        // checks guard both reads.
        idGenerator.generateNewId();
        idGenerator.maybeThrowUninitializedError();
        this.output = output.track(idGenerator.trackId, 1);
        idGenerator.maybeThrowUninitializedError();
        this.trackId = idGenerator.formatId;
    }

    @Override
    public final void consume(ParsableByteArray data) throws ParserException {
        // Loops until the input is used up; a frame cut off at the end is finished on the next
        // call, because state and bufferPosition persist.
        while (data.bytesLeft() > 0) {
            int bytePositionCopy;
            switch (state) {
                // Any byte other than 86 is skipped while hunting.
                case 0:
                    if (data.readUnsignedByte() == 86) {
                        state = 1;
                        continue;
                    } else {
                        continue;
                    }
                case 1:
                    bytePositionCopy = data.readUnsignedByte();
                    // The next byte needs its top three bits set (mask 224); a repeated 86 keeps
                    // state 1 so it can serve as a fresh sync byte, and anything else restarts the
                    // hunt.
                    if ((bytePositionCopy & 224) == 224) {
                        firstHeaderByte = bytePositionCopy;
                        state = 2;
                        break;
                    } else if (bytePositionCopy != 86) {
                        state = 0;
                        break;
                    } else {
                        break;
                    }
                case 2:
                    // AND with -225 clears the top three bits, leaving a 13-bit length; for
                    // example, 0xE1 followed by 0x10 gives (1 << 8) | 16 = 272 bytes.
                    frameLength = ((firstHeaderByte & -225) << 8) | data.readUnsignedByte();
                    // When the buffer grows, the bit reader is pointed at the new array and
                    // rewound, so both readers keep working on the same bytes.
                    if (frameLength > sampleData.data.length) {
                        sampleData.reset(frameLength);
                        byte[] newData = sampleData.data;
                        int length = newData.length;
                        bitReader.data = newData;
                        bitReader.byteOffset = 0;
                        bitReader.bitOffset = 0;
                        bitReader.byteLimit = length;
                    }
                    bufferPosition = 0;
                    state = 3;
                    break;
                case 3:
                    // Copies no more than the input holds or the frame still needs, so a frame can
                    // arrive over several calls.
                    int bytesToRead = Math.min(data.bytesLeft(), frameLength - bufferPosition);
                    data.readBytes(bitReader.data, bufferPosition, bytesToRead);
                    bufferPosition += bytesToRead;
                    if (bufferPosition == frameLength) {
                        bitReader.setPosition(0);

                        // A clear first bit means a configuration follows in this frame; a set bit
                        // reuses the last one.
                        if (!bitReader.readBit()) {
                            seenHeader = true;
                            int audioMuxVersion = bitReader.readBits(1);
                            if (1 == audioMuxVersion) {
                                bytePositionCopy = bitReader.readBits(1);
                            } else {
                                bytePositionCopy = 0;
                            }
                            otherDataPresent = bytePositionCopy;
                            // A nonzero value here is rejected at once with a ParserException.
                            if (bytePositionCopy != 0) {
                                throw new ParserException();
                            }
                            if (audioMuxVersion == 1) {
                                // In version 1, a 2-bit byte count minus one is followed by a
                                // value of that many bytes, which is discarded here; for example,
                                // count bits 01 give a 16-bit value.
                                bitReader.readBits((bitReader.readBits(2) + 1) * 8);
                            }
                            // The next bit must be set, otherwise the frame is rejected.
                            if (!bitReader.readBit()) {
                                throw new ParserException();
                            }
                            subframeCount = bitReader.readBits(6);
                            int programCount = bitReader.readBits(4);
                            int layerCount = bitReader.readBits(3);
                            // Only a single program and a single layer (both counts zero) are
                            // accepted.
                            if (programCount != 0 || layerCount != 0) {
                                throw new ParserException();
                            }
                            if (audioMuxVersion == 0) {
                                // The configuration is parsed once to learn its bit length, then
                                // the reader rewinds and copies exactly those bits into a byte
                                // array used as the format's initialization data.
                                int startPosition = bitReader.byteOffset * 8 + bitReader.bitOffset;
                                int audioSpecificConfigLength = parseAudioSpecificConfig(bitReader);
                                bitReader.setPosition(startPosition);
                                // Rounds the bit length up to whole bytes; for example, 13 bits
                                // need 2 bytes.
                                byte[] audioSpecificConfigCopy = new byte[(audioSpecificConfigLength + 7) / 8];
                                bitReader.readBitsToArray(audioSpecificConfigLength, audioSpecificConfigCopy);
                                Format newFormat = Format.i(trackId, "audio/mp4a-latm", -1, -1, channelCount, sampleRate, -1,
                                        Collections.singletonList(audioSpecificConfigCopy), null, 0, language);
                                // The format and frame duration change only when the parsed format
                                // differs, so repeated identical configurations do not re-announce
                                // the track.
                                if (!newFormat.equals(format)) {
                                    format = newFormat;
                                    // Duration is 1,024,000,000 divided by the new format's w
                                    // field; a zero there would throw ArithmeticException.
                                    frameDurationUs = 1024000000L / newFormat.w;
                                    output.format(newFormat);
                                }
                            } else {
                                // In version 1, the length read first covers the configuration and
                                // its trailing data, so the bits already consumed by the
                                // configuration are subtracted and the rest is skipped; for
                                // example, 40 minus 16 skips 24 bits.
                                long totalConfigLength = (bitReader.readBits((bitReader.readBits(2) + 1) * 8)) - parseAudioSpecificConfig(bitReader);
                                bitReader.skipBits((int) totalConfigLength);
                            }
                            frameLengthType = bitReader.readBits(3);
                            // Each frame length type skips a fixed number of bits; type 2 throws,
                            // and only type 0 passes the check below.
                            switch (frameLengthType) {
                                case 0:
                                    bitReader.skipBits(8);
                                    break;
                                case 1:
                                    bitReader.skipBits(9);
                                    break;
                                case 2:
                                default:
                                    throw new IllegalStateException();
                                case 3:
                                case 4:
                                case 5:
                                    bitReader.skipBits(6);
                                    break;
                                case 6:
                                case 7:
                                    bitReader.skipBits(1);
                                    break;
                            }
                            hasTrailingPadding = bitReader.readBit();
                            paddingBits = 0L;
                            if (hasTrailingPadding) {
                                if (audioMuxVersion == 1) {
                                    paddingBits = bitReader.readBits((bitReader.readBits(2) + 1) * 8);
                                } else {
                                    // In version 0 the padding value is built in 8-bit groups,
                                    // each preceded by a continue bit; for example, groups (1,
                                    // 0x01) then (0, 0x02) give 0x0102 = 258.
                                    boolean escape;
                                    do {
                                        escape = bitReader.readBit();
                                        paddingBits = (paddingBits << 8) + bitReader.readBits(8);
                                    } while (escape);
                                }
                            }
                            // An optional 8-bit field follows when this flag is set.
                            if (bitReader.readBit()) {
                                bitReader.skipBits(8);
                            }
                        } else if (!seenHeader) {
                            state = 0;
                            break;
                        }
                        // These checks also apply to frames that reuse the earlier configuration,
                        // using the values saved from it.
                        if (otherDataPresent != 0) {
                            throw new ParserException();
                        } else if (subframeCount != 0) {
                            throw new ParserException();
                        } else if (frameLengthType != 0) {
                            throw new ParserException();
                        } else {
                            int bytesToCopy = 0;
                            // The payload length is a run of bytes summed until one is below 255;
                            // for example, 255, 255, 10 gives 520.
                            do {
                                bytePositionCopy = bitReader.readBits(8);
                                bytesToCopy += bytePositionCopy;
                            } while (bytePositionCopy == 255);
                            int bitPosition = bitReader.byteOffset * 8 + bitReader.bitOffset;
                            // When the payload starts on a byte boundary it is already in
                            // sampleData's array, so only the position moves. Otherwise the bits
                            // are realigned into the start of that same array, overwriting the
                            // parsed header.
                            if ((bitPosition & 7) == 0) {
                                sampleData.setPosition(bitPosition >> 3);
                            } else {
                                bitReader.readBitsToArray(bytesToCopy * 8, sampleData.data);
                                sampleData.setPosition(0);
                            }
                            output.sampleData(bytesToCopy, sampleData);
                            // Flag 1 is passed for every sample, and the payload length is also
                            // used as the sample size.
                            output.sampleMetadata(timeUs, 1, bytesToCopy, 0, null);
                            timeUs += frameDurationUs;
                            // The padding bits follow the payload; they are skipped before the
                            // state is reset for the next frame.
                            if (hasTrailingPadding) {
                                bitReader.skipBits((int) paddingBits);
                            }
                            state = 0;
                            break;
                        }
                    } else {
                        continue;
                    }
                default:
                    throw new IllegalStateException();
            }
        }
    }
}
