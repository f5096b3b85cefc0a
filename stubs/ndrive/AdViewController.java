// Stand-in for the Google Mobile Ads SDK's ad view (no ad is shown here): the view it is attached
// to and the channels its events go to the ad's script by.
package ndrive;

import android.view.View;

public interface AdViewController {
    View getAttachedView();

    EventChannel getPrimaryChannel();

    EventChannel getFallbackChannel();
}
