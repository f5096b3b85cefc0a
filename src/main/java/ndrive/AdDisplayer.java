/*
 * Callback contract for showing an ad, given an Android Context.
 */
package ndrive;

import android.content.Context;

public interface AdDisplayer {
    void showAd(Context context);
}
