package ndrive;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;

import java.io.File;

/**
 * Base of the expansion-file download service. The Play service that delivers the files can't be
 * reached from here, so the service only tells whether the main OBB file is already in place; its
 * licence check (DownloaderLicenseCheck) always refuses, so a client is told the download failed
 * unlicensed.
 */
public abstract class ExpansionServiceBase extends Service implements DownloaderServiceApi {
    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int DOWNLOAD_REQUIRED = 2;

    public static ExpansionServiceBase runningService;

    /**
     * Starts the download service unless the package's main OBB file is already there. Returns
     * NO_DOWNLOAD_REQUIRED or DOWNLOAD_REQUIRED.
     */
    public static int scheduleAlarm(Context context, PendingIntent notificationIntent, Class<? extends Service> serviceClass)
            throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        context.getPackageManager().getPackageInfo(packageName, 0);
        // A host without shared storage has no OBB directory: then no file is in place. An empty
        // file counts as missing, as ExpansionDownloadManager.allFilesPresent has it.
        File obbDir = context.getObbDir();
        File[] files = obbDir == null ? null : obbDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("main.") && file.getName().endsWith("." + packageName + ".obb") && file.length() > 0L) {
                    return NO_DOWNLOAD_REQUIRED;
                }
            }
        }
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra("EPI", notificationIntent);
        context.startService(intent);
        return DOWNLOAD_REQUIRED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        runningService = this;
    }

    @Override
    public void onDestroy() {
        if (runningService == this) {
            runningService = null;
        }
        super.onDestroy();
    }

    /** A client binds to the service's messenger (TaggedDispatcher kind 19 hands its requests here). */
    @Override
    public IBinder onBind(Intent intent) {
        return ((Messenger) new TaggedDispatcher((ExtensionFilesDownloaderService) this).secondary).getBinder();
    }

    /** A new client is told the download failed: the licence check refused it. */
    @Override
    public void onClientUpdated(Messenger clientMessenger) {
        Message message = Message.obtain(null, 10);
        Bundle data = new Bundle();
        data.putInt("newState", DownloaderLicenseCheck.STATE_FAILED_UNLICENSED);
        message.setData(data);
        try {
            clientMessenger.send(message);
        } catch (RemoteException e) {
            // The client is gone.
        }
    }

    // Nothing downloads, so there is nothing to abort, pause, continue or report.
    @Override
    public void requestAbortDownload() {
    }

    @Override
    public void requestPauseDownload() {
    }

    @Override
    public void setDownloadFlags(int flags) {
    }

    @Override
    public void requestContinueDownload() {
    }

    @Override
    public void requestDownloadStatus() {
    }

    @Override
    public void updateProgress(DownloadProgressInfo progress) {
    }

    @Override
    public void requestUpdate() {
    }
}
