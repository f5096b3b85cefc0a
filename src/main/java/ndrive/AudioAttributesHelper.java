/*
 * Passes a spatialization behavior value straight through to the given AudioAttributes builder's
 * setter.
 */
package ndrive;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

  public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
    builder.setSpatializationBehavior(spatializationBehavior);
  }
}
