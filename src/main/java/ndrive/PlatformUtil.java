package ndrive;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers of the media code.
 */
public final class PlatformUtil {
    /** The platform's API level. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    /** The device's name (some devices need audio set up their own way). */
    public static final String device = android.os.Build.DEVICE;

    private PlatformUtil() {
    }

    /** A time in milliseconds as microseconds. */
    public static long millisToMicros(long millis) {
        return millis * 1000;
    }

    /** The platform output channel mask for a channel count, 0 when there is none. */
    public static int channelConfig(int channelCount) {
        switch (channelCount) {
            case 1: return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2: return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default: return 0;
        }
    }

    /** The platform audio format of a PCM or encoded stream. */
    public static android.media.AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new android.media.AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(encoding).build();
    }

    /**
     * Runs the task at once when called on the handler's thread, else posts it there. False when
     * the handler's thread has ended (the task is dropped) or the post fails.
     */
    public static boolean postOrRun(Handler handler, Runnable task) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
