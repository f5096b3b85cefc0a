// Stand-in for an outside ads SDK's device info store: the advertising info it keeps.
package ndrive;

import android.content.Context;

public class DeviceInfoStore {
    private static DeviceInfoStore instance;
    public final AdvertisingInfo info = new AdvertisingInfo();

    public DeviceInfoStore(Context context, int kind) {
    }

    public static DeviceInfoStore getInstance() {
        return instance;
    }
}
