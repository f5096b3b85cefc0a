// Stand-in for the Play expansion-file downloader library (not served): its download service, with
// the state MultiTypeHandler kind 0 reads. No download server is reached from here.
package ndrive;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

public abstract class DownloaderService extends Service {
    private static volatile boolean running;

    public final Notification notification = new Notification();
    public PendingIntent pendingIntent;
    public PackageInfo packageInfo = new PackageInfo();
    public long bytesSoFar;
    public long totalLength;
    public BroadcastReceiver connectivityReceiver;
    public WifiManager wifiManager;

    public static void setRunning(boolean value) {
        running = value;
    }

    public static boolean isRunning() {
        return running;
    }

    public void updateNetworkState() {
    }

    public void cancelAlarms() {
    }

    public void scheduleAlarm(long delayMillis) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The download notification: the client's intent and the last state told. */
    public static final class Notification {
        public PendingIntent clientIntent;
        public int state;

        public void onDownloadStateChanged(int newState) {
            this.state = newState;
        }
    }
}
