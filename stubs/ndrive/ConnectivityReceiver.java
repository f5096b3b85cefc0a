// Stand-in for the Play expansion-file downloader library (not served): the receiver that tells
// the download service the network changed.
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Context context;
    public final DownloaderService service;

    public ConnectivityReceiver(Context context, DownloaderService service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.updateNetworkState();
    }
}
