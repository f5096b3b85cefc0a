package ndrive;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Abstract image description that supplies a drawable, a scale and a URI; width and height are -1
 * unless a subclass overrides them.
 */
public abstract class ImageSource {

  public abstract Drawable getDrawable();

  public int getWidth() {
    return -1;
  }

  public int getHeight() {
    return -1;
  }

  public abstract double getScale();

  public abstract Uri getUri();
}
