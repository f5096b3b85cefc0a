// Stand-in for Google Mobile Ads' request configuration (ads are not served here): the test device
// ids the app registers.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public final List testDeviceIds;

    public RequestConfiguration(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
