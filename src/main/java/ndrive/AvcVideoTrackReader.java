/*
 * Turns tagged H.264 video packets into samples for a TrackOutput. parseHeader splits a tag's
 * first byte into frameType (high nibble) and codec id (low nibble, only 7 accepted), and
 * parsePayload relies on that frameType, so the two run in that order per tag. A type-0 packet
 * supplies the decoder configuration once, and type-1 packets are rewritten from length-prefixed
 * NAL units into start-code-prefixed samples.
 */
package ndrive;

import androidx.media2.exoplayer.external.Format;

import java.util.List;

public final class AvcVideoTrackReader extends AsyncTaskBase {

    public boolean hasOutputFormat;

    /**
     * Byte width of each NAL length prefix, taken from the decoder configuration; it must be at
     * most 4 to fit into nalLength.
     */
    public int nalLengthFieldSize;

    public final ParsableBuffer nalLength;

    public int frameType;

    public boolean hasOutputKeyframe;

    public final ParsableBuffer nalStartCode;

    public AvcVideoTrackReader(TrackOutput trackSink) {
        super(trackSink, 4);
        this.nalStartCode = new ParsableBuffer(NalUtil.startCode);
        this.nalLength = new ParsableBuffer(4);
    }

    public final boolean parseHeader(ParsableBuffer buffer) throws FormatNotSupportedException {
        int i = buffer.readUnsignedByte();
        // Example: byte 0x17 gives frameType 1 and codec 7, accepted; 0x57 gives frameType 5,
        // accepted but returning false.
        int i2 = (i >> 4) & 15;
        int i3 = i & 15;
        if (i3 != 7) {
            throw new FormatNotSupportedException(StringFormat.appendNumber(39, i3, "Video format not supported: "));
        }
        this.frameType = i2;
        return i2 != 5;
    }

    public final boolean parsePayload(ParsableBuffer buffer, long j) throws ParsingException {
        int i = buffer.readUnsignedByte();
        // Signed 24-bit big-endian offset, scaled by 1000 and added to the given time
        byte[] data = buffer.data;
        int start = buffer.position;
        int second = buffer.position = start + 1;
        // Example: bytes FF FF FE give high 0xFFFF0000, middle 0xFFFFFF00 and a value of -2, so
        // timeUs is j minus 2000.
        int high = (data[start] & 0xff) << 24 >> 8;
        int third = buffer.position = start + 2;
        int middle = (data[second] & 0xff) << 8 | high;
        buffer.position = start + 3;
        long timeUs = ((data[third] & 0xff) | middle) * 1000L + j;
        TrackOutput output = (TrackOutput) this.output;
        // Only the first configuration packet is used; later ones fall to the next branch and are
        // dropped.
        if (i == 0 && !this.hasOutputFormat) {
            ParsableBuffer config = new ParsableBuffer(new byte[buffer.bytesLeft()]);
            buffer.readBytes(config.data, 0, buffer.bytesLeft());
            AvcSettings settings = AvcSettings.parse(config);
            this.nalLengthFieldSize = settings.nalLengthSize;
            output.format(Format.o(null, "video/avc", null, -1, settings.width, settings.height, (List) settings.initData, -1, settings.pixelAspectRatio, null, -1, null, null));
            this.hasOutputFormat = true;
            return false;
        } else if (i != 1 || !this.hasOutputFormat) {
            return false;
        } else {
            boolean z = this.frameType == 1;
            // Non-keyframe packets are dropped until the first keyframe sample has been written.
            if (!this.hasOutputKeyframe && !z) {
                return false;
            }
            byte[] bArr = this.nalLength.data;
            bArr[0] = 0;
            bArr[1] = 0;
            bArr[2] = 0;
            // The prefix is right-aligned in nalLength: with a 2-byte width it lands in bytes 2
            // and 3, above two of the zeroed bytes.
            int i2 = 4 - this.nalLengthFieldSize;
            int i3 = 0;
            // Rewrite each length-prefixed NAL unit with a start code prefix
            while (buffer.bytesLeft() > 0) {
                buffer.readBytes(this.nalLength.data, i2, this.nalLengthFieldSize);
                this.nalLength.setPosition(0);
                int size = this.nalLength.readUnsignedIntToInt();
                this.nalStartCode.setPosition(0);
                output.sampleData(4, this.nalStartCode);
                int i4 = i3 + 4;
                output.sampleData(size, buffer);
                // i3 totals the sample size, for example two NAL units of 10 and 20 bytes give
                // 4+10+4+20 = 38.
                i3 = i4 + size;
            }
            ((TrackOutput) this.output).sampleMetadata(timeUs, z ? 1 : 0, i3, 0, null);
            this.hasOutputKeyframe = true;
            return true;
        }
    }
}
