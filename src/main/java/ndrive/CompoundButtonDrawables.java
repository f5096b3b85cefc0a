/*
 * Static helper returning a compound button's current button drawable through the platform getter.
 */
package ndrive;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonDrawables {
   public static Drawable getButtonDrawable(CompoundButton compoundButton) {
      return compoundButton.getButtonDrawable();
   }
}
