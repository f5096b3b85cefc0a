/*
 * Writes a bitmap taken from a ResourceHolder to a file with Bitmap.compress and returns whether
 * compressing and closing finished without an IOException. The format comes from the FORMAT option
 * or, when that is unset, from whether the bitmap has alpha. The quality comes from QUALITY. When
 * an ArrayPool is given, output is buffered through a PooledBufferedOutputStream backed by it.
 */
package ndrive;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapEncoder implements Encoder {

   /**
    * Quality handed to Bitmap.compress, on its 0 to 100 scale; created with a default of 90.
    */
   public static final Option QUALITY;
   /**
    * Compression format; its default is null, which lets encode choose by alpha.
    */
   public static final Option FORMAT;
   /**
    * Optional buffer pool; when null, compress writes straight to the FileOutputStream.
    */
   public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool streamWrapper;

   public BitmapEncoder(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool streamWrapper) {
      this.streamWrapper = streamWrapper;
   }

   @Override
   public final boolean encode(Object resource, File file, EncodeOptions options) {
      Bitmap bitmap = (Bitmap)((ResourceHolder)resource).get();
      Bitmap.CompressFormat cmpFormat = (Bitmap.CompressFormat)options.get(FORMAT);
      // Example: a bitmap with an alpha channel and no FORMAT set is written as PNG, which keeps
      // transparency; an opaque bitmap is written as JPEG.
      if (cmpFormat == null) {
         if (bitmap.hasAlpha()) {
            cmpFormat = Bitmap.CompressFormat.PNG;
         } else {
            cmpFormat = Bitmap.CompressFormat.JPEG;
         }
      }

      bitmap.getWidth();
      bitmap.getHeight();
      int zero = GeoConstants.zero;
      SystemClock.elapsedRealtimeNanos();
      int quality = (Integer)options.get(QUALITY);
      boolean success = false;
      OutputStream stream = null;

      try {
         FileOutputStream fileStream = new FileOutputStream(file);
         stream = fileStream;
         if (this.streamWrapper != null) {
            stream = new PooledBufferedOutputStream(fileStream, this.streamWrapper);
         }

         bitmap.compress(cmpFormat, quality, stream);
         // Closing inside the try means a failure to flush buffered bytes also leaves success
         // false.
         stream.close();
         success = true;
      } catch (IOException e) {
         Log.isLoggable("BitmapEncoder", Log.DEBUG);
      } finally {
         // The stream is closed again here; errors from this second close are ignored
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
         Objects.toString(cmpFormat);
         BitmapSizes.byteSize(bitmap);
         SystemClock.elapsedRealtimeNanos();
         Objects.toString(options.get(FORMAT));
         bitmap.hasAlpha();
      }

      return success;
   }

   @Override
   public final int getEncodeStrategy(EncodeOptions options) {
      // The same strategy value is returned for every set of options.
      return 2;
   }

   static {
      QUALITY = Option.create(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
      FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", (Object)null, Option.DEFAULT_CONVERTER);
   }
}
