/*
 * Returns the referrer Uri that the platform reports for the given activity.
 */
package ndrive;

import android.app.Activity;
import android.net.Uri;

public abstract class ReferrerHelper {

  public static Uri getReferrerUri(Activity activity) {
    return activity.getReferrer();
  }
}
