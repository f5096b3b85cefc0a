/*
 * Derives the buffer size for an Android AudioTrack from the stream's encoding and format, and
 * stores it with the output settings. For PCM it starts from AudioTrack.getMinBufferSize. Other
 * encodings each map to a fixed maximum byte rate, and any encoding outside that list throws
 * IllegalArgumentException.
 */
package ndrive;

import android.media.AudioTrack;

public final class AudioTrackConfig {

    public final boolean isPcm;

    public final int outputMode;
    public final AudioProcessor[] audioProcessors;

    public final int inputMode;

    public final int channelCount;

    public final int sampleRate;

    public final int channelConfig;

    public final int encoding;

    public final int bufferSize;
    public final boolean offloaded;
    public final boolean tunneled;

    public AudioTrackConfig(boolean isPcm, int outputMode, int inputMode, int channelCount, int sampleRate, int channelConfig, int encoding, boolean tunneled, boolean offloaded, AudioProcessor[] audioProcessors) {
        int bufferSize;
        this.isPcm = isPcm;
        this.outputMode = outputMode;
        this.inputMode = inputMode;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        if (isPcm) {
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
            // getMinBufferSize returns -2 (AudioTrack.ERROR_BAD_VALUE) for an unsupported format,
            // which fails this check.
            DisplayUtils.checkState(minBufferSize != -2);
            // Four times the minimum buffer, kept between 250 ms and 750 ms of audio.
            bufferSize = FragmentTransactions.clamp(minBufferSize * 4, channelCount * ((int) ((250000 * ((long) sampleRate)) / 1000000)), (int) Math.max(minBufferSize, 750000L * sampleRate / 1000000L * channelCount));
        } else {
            int byteRate;
            if (encoding == 5) {
                byteRate = 80000;
            } else if (encoding == 6) {
                byteRate = 768000;
            } else if (encoding == 7) {
                byteRate = 192000;
            } else if (encoding == 8) {
                byteRate = 2250000;
            } else if (encoding == 14) {
                byteRate = 3062500;
            } else if (encoding == 17) {
                byteRate = 336000;
            } else if (encoding == 18) {
                byteRate = 768000;
            } else {
                throw new IllegalArgumentException();
            }
            // 250 ms at the encoding's maximum byte rate.
            bufferSize = (int) ((((long) (encoding == 5 ? byteRate * 2 : byteRate)) * 250000) / 1000000);
        }
        this.bufferSize = bufferSize;
        this.tunneled = tunneled;
        this.offloaded = offloaded;
        this.audioProcessors = audioProcessors;
    }
}
