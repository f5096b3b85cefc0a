/*
 * Returning false makes ImageDecoder throw on a partial image rather than keep it.
 */
package ndrive;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
   public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
      return false;
   }
}
