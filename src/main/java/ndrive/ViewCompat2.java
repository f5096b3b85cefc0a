/*
 * Chooses a view transform implementation once, at class load: the API 29 variant on Android Q and
 * later, the base one otherwise. setClipBounds passes its four coordinates unchanged to that
 * chosen implementation.
 */
package ndrive;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewCompat2 {
   public static ViewTransformImpl IMPL;
   public static final ViewProperty TRANSLATION_ALPHA;

   static {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         IMPL = new ViewTransformImplApi29();
      } else {
         IMPL = new ViewTransformImpl();
      }

      TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 9);
      new ViewProperty(Rect.class, "clipBounds", 10);
   }

   public static void setClipBounds(View view, int i, int i2, int i3, int i4) {
      IMPL.setBounds(view, i, i2, i3, i4);
   }
}
