// Stand-in for the media player library's API 29 passthrough check: the most channels (of 10
// down to 1) the platform plays an encoding at a sample rate directly, 0 when none.
package ndrive;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class PassthroughSupport {
    private PassthroughSupport() {
    }

    public static int maxChannelCount(int encoding, int sampleRate) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelConfig = PlatformUtil.channelConfig(channelCount);
            if (channelConfig == 0) {
                continue;
            }
            AudioFormat format = new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelConfig).build();
            if (AudioTrack.isDirectPlaybackSupported(format, attributes)) {
                return channelCount;
            }
        }
        return 0;
    }
}
