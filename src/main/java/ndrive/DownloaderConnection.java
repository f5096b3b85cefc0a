package ndrive;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/** Binding to the expansion-file download service: hands the service's messenger to the client. */
public final class DownloaderConnection implements ServiceConnection {
    public final AdsServiceBinder binder;

    public DownloaderConnection(AdsServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binder.client.onServiceConnected(new Messenger(service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
