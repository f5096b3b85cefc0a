// Stand-in for the media player SDK's telephony display-info callback (its internals are not
// served): a 5G non-standalone override is reported as code 10, anything else as 5.
package ndrive;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeSink sink;

    public NetworkTypeCallback(NetworkTypeSink sink) {
        this.sink = sink;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean nonStandalone5g = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkTypeSink.setNetworkType(this.sink, nonStandalone5g ? 10 : 5);
    }
}
