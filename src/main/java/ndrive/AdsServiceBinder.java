package ndrive;

import android.content.Context;
import android.os.Looper;
import android.os.Messenger;

import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;

/**
 * The expansion-file download client's end of the link with the download service: the messenger
 * the service reports to (handled by MultiTypeHandler kind 1), the connection used to bind to the
 * service, and whether it is bound. context is the screen currently bound, null while paused.
 */
public final class AdsServiceBinder {
    public final DownloaderClient client;
    public final Messenger messenger;
    public final DownloaderConnection handler;
    public final Class serviceClass = ExtensionFilesDownloaderService.class;
    public Context context;
    public boolean enabled;

    public AdsServiceBinder(DownloaderClient client) {
        this.client = client;
        this.messenger = new Messenger(new MultiTypeHandler(this, Looper.getMainLooper(), 1));
        this.handler = new DownloaderConnection(this);
    }
}
