/*
 * Builds client offload flags from the platform's playback-offload support for a format and
 * attributes, and falls back to ClientFlags.DEFAULT when the platform reports 0, no offload
 * support.
 */
package ndrive;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadHelper {
    public static ClientFlags createOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return ClientFlags.DEFAULT;
        }
        OffloadFormatBuilder builder = new OffloadFormatBuilder();
        builder.enabled = true;
        // Only the gapless-offload support level (2) sets direct; plain offload support (1) leaves
        // direct false while enabled is still set.
        builder.direct = playbackOffloadSupport == 2;
        builder.gapless = z;
        return builder.build();
    }
}
