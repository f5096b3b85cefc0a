// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.nativeads;

import android.view.View;


public interface ImpressionInterface {
    int getImpressionMinTimeViewed();

    void recordImpression(View view);

    void setImpressionRecorded();
}
