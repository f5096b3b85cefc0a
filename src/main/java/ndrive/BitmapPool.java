/*
 * Pool contract: obtain or reuse bitmaps by size and config, release them back, and trim or clear
 * the pool.
 */
package ndrive;

import android.graphics.Bitmap;

public interface BitmapPool {
  void release(Bitmap bitmap);

  Bitmap obtain(int width, int height, Bitmap.Config config);

  Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

  void trimToSize(int size);

  void clear();
}
