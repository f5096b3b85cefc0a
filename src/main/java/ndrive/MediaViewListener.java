package ndrive;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

/**
 * The expansion-file download client's handle on the download service: each call is sent to the
 * service's messenger as the message MultiTypeHandler kind 2 reads (1 abort, 3 flags, 6 the
 * client's messenger, 7 progress). Calls after close, or before a messenger is set, go nowhere.
 */
public final class MediaViewListener extends GeneratedMessageBase {
    public final int kind;
    public boolean closed;
    public Messenger messenger;
    /** The service a ServiceBinder built on this listener hands its intents to (an IntentService2). */
    public Object target;

    public MediaViewListener(int kind, boolean closed) {
        this.kind = kind;
        this.closed = closed;
    }

    /** Kind 4 is the ad manager banner's listener; it starts open, with no messenger. */
    public MediaViewListener(int kind) {
        this(kind, false);
    }

    public final void abortDownload() {
        send(1, null);
    }

    public final void setFlags(int flags) {
        Bundle data = new Bundle();
        data.putInt("flags", flags);
        send(3, data);
    }

    public final void setClientMessenger(Messenger client) {
        send(6, parcel(client));
    }

    public final void onDownloadProgress(DownloadProgressInfo progress) {
        send(7, parcel(progress));
    }

    public final void close() {
        this.closed = true;
        this.messenger = null;
    }

    private static Bundle parcel(Parcelable value) {
        Bundle data = new Bundle();
        data.putParcelable("EMH", value);
        return data;
    }

    private void send(int what, Bundle data) {
        Messenger target = this.messenger;
        if (closed || target == null) {
            return;
        }
        Message message = Message.obtain(null, what);
        if (data != null) {
            message.setData(data);
        }
        try {
            target.send(message);
        } catch (RemoteException e) {
            // The service is gone; its next connection hands over a new messenger.
        }
    }
}
