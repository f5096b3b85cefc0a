/*
 * Static wrapper that calls rebase on the given theme; a null theme throws NullPointerException.
 */
package ndrive;

import android.content.res.Resources;

public abstract class ThemeRebaser {

  public static void rebase(Resources.Theme theme) {
    theme.rebase();
  }
}
