/*
 * Hands an audio attributes builder and an int straight to
 * AudioAttributesHelper.setSpatializationBehavior.
 */
package ndrive;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper2 {

   public static void configureBuilder(AudioAttributes.Builder builder, int value) {
      AudioAttributesHelper.setSpatializationBehavior(builder, value);
   }

}
