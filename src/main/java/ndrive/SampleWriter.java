/*
 * Turns raw PCM bytes of a WAV format into timed samples on a track output. The constructor checks
 * the format's block size and derives a format description with bitrate and maximum sample size.
 * onSample publishes a seek map and that format. readSample buffers up to about a tenth of a
 * second of bytes and commits only whole blocks with timestamps. seekTo resets the counters for a
 * new start position.
 */
package ndrive;

import java.io.IOException;

public final class SampleWriter implements SeekSampleSource {
    public long position;
    public int pendingBytes;
    public long samplesWritten;
    public final int blockSize;
    public final IdSource sampleQueue;
    public final ExtractorSink output;
    public final TrackOutput trackOutput;
    public final WavFormat format;

    public SampleWriter(ExtractorSink output, TrackOutput trackOutput, WavFormat format, String str, int i) throws MediaParseException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        // Bytes per frame; for example, 2 channels of 16-bit samples give 2*16/8 = 4.
        int i2 = (format.channelCount * format.bitsPerSample) / 8;
        if (format.blockSize == i2) {
            int i3 = i2 * format.sampleRate;
            int i4 = i3 * 8;
            // The chunk size is a tenth of a second of bytes but at least one frame: at 44100 Hz
            // with 4-byte frames, i3 is 176400, the bitrate is 1411200, and the chunk is 17640
            // bytes.
            int max = Math.max(i2, i3 / 10);
            this.blockSize = max;
            FormatBuilder builder = new FormatBuilder();
            builder.mimeType = str;
            builder.averageBitrate = i4;
            builder.peakBitrate = i4;
            builder.maxInputSize = max;
            builder.channelCount = format.channelCount;
            builder.sampleRate = format.sampleRate;
            builder.encoding = i;
            this.sampleQueue = new IdSource(builder);
            return;
        }
        StringBuilder sb = new StringBuilder("Expected block size: ");
        sb.append(i2);
        sb.append("; got: ");
        sb.append(format.blockSize);
        // A block size that differs from the frame size is rejected; for example, a blockSize of 6
        // with 4-byte frames.
        throw MediaParseException.create(sb.toString(), null);
    }

    @Override // ndrive.SeekSampleSource
    public final void seekTo(long position) {
        this.position = position;
        this.pendingBytes = 0;
        this.samplesWritten = 0L;
    }

    @Override // ndrive.SeekSampleSource
    public final void onSample(int sampleId, long positionUs) {
        BlockSeekMap seekMap = new BlockSeekMap(this.format, 1, sampleId, positionUs);
        ExtractorSink output = this.output;
        output.setSeekMap(seekMap);
        this.trackOutput.setFormat(this.sampleQueue);
    }

    @Override // ndrive.SeekSampleSource
    public final boolean readSample(ByteInput input, long j) throws IOException {
        int target;
        // Reads until the chunk is full or j bytes of input are used up; end of input (-1) sets j
        // to 0, which stops the loop.
        while (j > 0 && this.pendingBytes < (target = this.blockSize)) {
            int toRead = (int) Math.min(target - this.pendingBytes, j);
            int read = this.trackOutput.appendData(input, toRead, true);
            if (read == -1) {
                j = 0;
            } else {
                this.pendingBytes += read;
                j -= read;
            }
        }
        WavFormat format = this.format;
        int i = format.blockSize;
        // Only whole blocks are committed; the leftover byte count i4 is passed with the sample
        // and stays in pendingBytes.
        int i2 = this.pendingBytes / i;
        if (i2 > 0) {
            // The timestamp counts frames already written; after 44100 frames at 44100 Hz, it is
            // position plus 1000000 microseconds.
            long timeUs = this.position + MediaUtil.scaleTimestamp(this.samplesWritten, 1000000L, format.sampleRate);
            int i3 = i2 * i;
            int i4 = this.pendingBytes - i3;
            this.trackOutput.commitSample(timeUs, 1, i3, i4, null);
            this.samplesWritten += i2;
            this.pendingBytes = i4;
        }
        // True once j is used up or the input has ended.
        return j <= 0;
    }
}
