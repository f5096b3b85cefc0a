/*
 * Turns an AudioTrack's 32-bit playback head into a 64-bit position that keeps growing. While
 * paused it extrapolates from the pause point, capped at endPositionUs. While playing it masks the
 * head to an unsigned value and counts wrap-arounds, and on API 29 and below it repeats the last
 * value over spurious zero readings. audioTrack must be set before either query method is called.
 */
package ndrive;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;
import android.os.Build;

public final class AudioTrackPositionTracker {
    public int bufferSize;
    public AudioTrack audioTrack;
    public int outputPcmFrameSize;
    public long lastRawPosition;
    public boolean isRawOutput;
    public long stopTimeUs;
    public long lastHeadPosition;
    public int frameSize;
    public long lastSystemTimeUs;
    public Method getLatencyMethod;
    public TimestampPoller timestampPoller;
    public long lastPlaybackHeadUs;
    public final long[] positionTimestamps;
    public long wrapCount;
    public long pauseStartUs;
    public int lastState;
    public long pausedPositionUs;
    public long lastLatencyUs;
    public final PositionListener listener;
    public int pendingState;
    public boolean hasData;
    public long stallStartMs;
    public long endPositionUs;
    public long stallOffset;
    public boolean passthrough;

    public AudioTrackPositionTracker(PositionListener listener) {
        this.listener = listener;
        if (DeviceInfo.sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // getLatency is looked up by reflection only on API 18 and later; if the method is
                // missing the field stays null.
                getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
            }
        }
        this.positionTimestamps = new long[10];
    }

    public final long getCurrentPositionUs() {
        AudioTrack track = Objects.requireNonNull(audioTrack);
        // The large negative constant marks pauseStartUs as unset. Example: pausedPositionUs 1000,
        // frameSize 48000 and 0.5 s since the pause give 1000 + 500000 × 48000 / 1000000 = 25000,
        // unless endPositionUs is smaller.
        if (pauseStartUs != -9223372036854775807L) {
            return Math.min(endPositionUs, pausedPositionUs + (((SystemClock.elapsedRealtime() * 1000) - pauseStartUs) * frameSize) / 1000000);
        }
        int playState = track.getPlayState();
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, which is reported as position 0.
        if (playState == 1) {
            return 0L;
        }
        // Masking reads the signed int as unsigned, so a reading of -1 becomes 4294967295.
        long playbackHeadPosition = 4294967295L & ((long) track.getPlaybackHeadPosition());
        if (passthrough) {
            // In passthrough mode, a paused track that reads 0 keeps the last head as an offset,
            // and that offset is added to later readings.
            if (playState == 2 && playbackHeadPosition == 0) {
                stallOffset = lastHeadPosition;
            }
            playbackHeadPosition += stallOffset;
        }
        if (DeviceInfo.sdkInt <= Build.VERSION_CODES.Q) {
            // A zero head while playing after a nonzero reading is treated as a stall: the
            // previous value is returned, and stallStartMs records when the stall began.
            if (playbackHeadPosition == 0 && lastHeadPosition > 0 && playState == 3) {
                if (stallStartMs == -9223372036854775807L) {
                    stallStartMs = SystemClock.elapsedRealtime();
                }
                return lastHeadPosition;
            }
            stallStartMs = -9223372036854775807L;
        }
        // the head position is an unsigned 32-bit counter; count its wrap-arounds
        if (lastHeadPosition > playbackHeadPosition) {
            wrapCount++;
        }
        lastHeadPosition = playbackHeadPosition;
        // Example: wrapCount 1 and head 5 give 5 + 4294967296 = 4294967301.
        return playbackHeadPosition + (wrapCount << 32);
    }

    public final boolean hasPendingPosition(long position) {
        // Returns true when the given position is ahead of the current one, or for a passthrough
        // track that is paused at position 0.
        return position > getCurrentPositionUs() || (passthrough && Objects.requireNonNull(audioTrack).getPlayState() == 2 && getCurrentPositionUs() == 0);
    }
}
