/*
 * Holds the settings for one streaming AudioTrack and builds it, picking the platform API by SDK
 * level. Construction errors and tracks that come out uninitialized both become
 * AudioTrackInitException, carrying the sample rate, channel setup, buffer size, output and
 * offload flag, so callers deal with one error type.
 */
package ndrive;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.AudioManager;
import android.os.Build;

public final class AudioTrackBuilder {
   public final ResultCallback7 output;
   public final int streamType;
   public final int offloadMode;
   public final int mode;
   public final int sampleRate;
   public final int channelConfig;
   public final int encoding;
   public final int bufferSize;
   public final AudioTrackListener callback;


   public AudioTrackBuilder(ResultCallback7 output, int streamType, int offloadMode, int mode, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioTrackListener callback) {
      this.output = output;
      this.streamType = streamType;
      this.offloadMode = offloadMode;
      this.mode = mode;
      this.sampleRate = sampleRate;
      this.channelConfig = channelConfig;
      this.encoding = encoding;
      this.bufferSize = bufferSize;
      this.callback = callback;
   }

   /**
    * Returns an initialized stream-mode track using this object's rate, channel mask, encoding and
    * buffer size, with the caller's session id and, from Lollipop on, the caller's attributes.
    */
   public final AudioTrack createAudioTrack(AudioAttributesHolder attributes, int sessionId) {
      try {
         int offloadMode = this.offloadMode;
         AudioTrack track;
         try {
            int sdkInt = PlatformUtil.SDK_INT;
            // From Android Q the builder is used, since offloaded playback is set through it;
            // offload is requested when offloadMode is 1.
            if(sdkInt >= Build.VERSION_CODES.Q) {
               AudioFormat format = PlatformUtil.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
               AudioAttributes audioAttributes = attributes.toPlatform().audioAttributes;
               track = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(format).setTransferMode(AudioTrack.MODE_STREAM)
                     .setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(offloadMode == 1).build();
            } else if(sdkInt < Build.VERSION_CODES.LOLLIPOP) {
               // Before Lollipop the legacy constructors take a stream type, so the music stream
               // is used; getClass still throws NullPointerException for null attributes, as the
               // other paths do.
               attributes.getClass();
               // A session id of 0 picks the constructor without a session argument.
               if(sessionId == 0) {
                  track = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM);
               } else {
                  track = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
               }
            } else {
               track = new AudioTrack(attributes.toPlatform().audioAttributes,
                     PlatformUtil.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
            }
         } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // State 0 is reported because no track exists yet to give one.
            throw new AudioTrackInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.output, offloadMode == 1, e);
         }

         int state = track.getState();
         // 1 is AudioTrack.STATE_INITIALIZED; any other state means setup failed even though the
         // constructor returned.
         if(state == 1) {
            return track;
         }

         // The failed track is released so it does not hold its resources; errors from release are
         // ignored so the caller sees the init exception below.
         try {
            track.release();
         } catch (Exception e) {
         }

         throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.output, offloadMode == 1, null);
      } catch (Throwable thrown) {
         // Everything, AudioTrackInitException included, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
