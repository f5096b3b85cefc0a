package com.sysator.common.services.extension_files;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import ndrive.AdsServiceBinder;
import androidx.core.content.ContextCompat;
import ndrive.DownloaderClient;
import ndrive.ExpansionFile;
import ndrive.ExpansionServiceBase;
import ndrive.ExpansionUtils;
import ndrive.ExtensionFileValidationTask;
import ndrive.MediaViewListener;
import ndrive.ObbZipEntry;
import ndrive.ObbZipFile;

public final class ExpansionDownloadManager implements DownloaderClient {
    /**
     * Starts with one ExpansionFile from the constructor, so isEnabled and hasExpansionFiles
     * report files unless an entry is removed.
     */
    public final ArrayList expansionFiles = new ArrayList(1);
    public MediaViewListener downloadHelper;
    public final NotificationManager notificationManager;
    public AdsServiceBinder downloaderStub;
    /**
     * The ExtensionFilesFragment instances currently resumed; notifyFragments and
     * onDownloadProgress iterate over this set.
     */
    public final HashSet fragments = new HashSet();
    /**
     * String resource id of the message the fragments show; onServiceStatus sets it from
     * ExpansionUtils.getStateText.
     */
    public int stateText;

    /**
     * The last service status that did not ask for cellular permission (statuses 8 and 9); it is
     * left unchanged while state is 3.
     */
    public int lastStatus;
    /**
     * Read in onServiceStatus: while false, statuses 8 and 9 that fall to the default branch move
     * state to 3.
     */
    public boolean cellularAllowed;
    /**
     * The archive opened on the first successful getApkUrl call and reused after that; reads and
     * writes happen under synchronized (this).
     */
    public ObbZipFile zipFile;
    /**
     * Screen code read by ExtensionFilesFragment.updateState. 1 is downloading, 2 is waiting for
     * storage permission, 3 is the cellular question, 4 is network unavailable, 5 shows settings
     * and cancel buttons, 6 is the error screen and 7 is finished.
     */
    public int state;

    public ExpansionDownloadManager(NotificationManager notificationManager) {
        this.lastStatus = 1;
        this.cellularAllowed = false;
        this.zipFile = null;
        this.state = 1;
        this.stateText = R.string.state_downloading;
        this.notificationManager = notificationManager;
        this.expansionFiles.add(new ExpansionFile());
    }

    /**
     * Builds the archive name from a fixed prefix, the app's package name and the .obb suffix,
     * then resolves it against the current Application through ExpansionUtils.resolvePath.
     */
    public static String obbPath(ExpansionFile expansionFile) {
        Context context = Application.currentInstance.getApplicationContext();
        expansionFile.getClass();
        Random random = ExpansionUtils.random;
        return ExpansionUtils.resolvePath(Application.currentInstance, "main.82529800." + context.getPackageName() + ".obb");
    }

    /**
     * Schedules ExtensionFilesDownloaderService through ExpansionServiceBase.scheduleAlarm,
     * passing a PendingIntent that relaunches this app's launch activity. It then creates the
     * AdsServiceBinder that fragments bind with, and treats a result of 0 as nothing left to do.
     */
    public final void startDownloadService() {
        boolean shouldStop = false;

        int result;
        try {
            Context context = Application.currentInstance;
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK lets the PendingIntent start an activity from outside an activity context;
            // CLEAR_TOP brings an existing instance forward instead of stacking another.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            result = ExpansionServiceBase.scheduleAlarm(context, PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), ExtensionFilesDownloaderService.class);
            // Created only once; onResume binds with it and onServiceConnected reads its
            // messenger, so it must exist before the service connects.
            if (this.downloaderStub == null)
                this.downloaderStub = new AdsServiceBinder(this);
            shouldStop = result == 0;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ExtensionFilesService", "Cannot find own package! MAYDAY!", e);
            e.printStackTrace();
        }
        // A NameNotFoundException leaves shouldStop false, so the flow is not marked finished.
        if (shouldStop) {
            this.stopDownload();
        }

    }

    /** Whether the app's data comes from expansion files: true when it expects any. */
    public final boolean isEnabled() {
        return !expansionFiles.isEmpty();
    }

    /**
     * Returns false at the first file whose path is not an existing regular file with a positive
     * length. Returns true once the list is exhausted, and also for an empty list.
     */
    public final boolean allFilesPresent() {
        Iterator iterator = expansionFiles.iterator();

        ExpansionFile expansionFile;
        File file;
        do {
            if (!iterator.hasNext())
                return true;

            expansionFile = (ExpansionFile) iterator.next();
            file = new File(ExpansionDownloadManager.obbPath(expansionFile));
        } while (file.exists() && file.isFile() && file.length() > 0L);

        return false;
    }

    public final String getApkUrl(String path, final ExpansionFile expectedFile) {
        AssetFileDescriptor pathData;
        ObbZipFile zipIndex;
        synchronized (this) {
            if (zipFile == null) {
                try {
                    // If opening fails, zipFile stays null, so the next call tries again rather
                    // than keeping the failure.
                    zipFile = new ObbZipFile(obbPath(expectedFile));
                } catch (IOException e) {
                    Log.e("b", "getZipFile: ", e);
                    zipFile = null;
                }
            }

            // Copied to a local inside the lock so the entry lookup below runs without holding it.
            zipIndex = zipFile;
        }

        if (zipIndex == null) {
            return null;
        } else {
            // path is a key of the archive's entries map; an absent key yields a null descriptor.
            ObbZipEntry zipEntry = (ObbZipEntry) zipIndex.entries.get(path);
            pathData = zipEntry != null ? zipEntry.openDescriptor() : null;

            if (pathData == null) {
                Log.e("ExtensionFiles", "File not found within the extension file: " + path);
            }

            String pathFormat;
            long startOffset = 0L;
            // With no entry, the URL still names the archive but carries offset 0 and length 0.
            if (pathData == null)
                pathFormat = "apk://" + obbPath(expectedFile) + ":" + 0 + ":" + 0;
            else {
                String pathText = ExpansionDownloadManager.obbPath(expectedFile);
                if (pathData != null)
                    startOffset = pathData.getStartOffset();
                long fileLength = 0L;
                if (pathData != null)
                    fileLength = pathData.getLength();
                try {
                    // Only the offset and length are needed, so the descriptor is closed here; a
                    // close failure is logged and the URL is still returned.
                    pathData.close();
                } catch (IOException e) {
                    Log.e("ExtensionFiles", "close: ", e);
                }
                Locale locale = Locale.ENGLISH;
                pathFormat = "apk://" + pathText + ":" + startOffset + ":" + fileLength;
            }

            return pathFormat;
        }
    }

    public final boolean canReadStorage() {
        // Above API 29 no permission is checked; on API 29 and below, WRITE_EXTERNAL_STORAGE must
        // be granted.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(Application.currentInstance, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs when the downloader service connects. It wraps the service's messenger in a new
     * MediaViewListener, hands it this client's messenger from downloaderStub for replies, and
     * clears its flags.
     */
    @Override
    public final void onServiceConnected(Messenger remote) {
        this.downloadHelper = new MediaViewListener(19, false);
        this.downloadHelper.messenger = remote;

        remote = (Messenger) this.downloaderStub.messenger;
        this.downloadHelper.setClientMessenger(remote);
        this.downloadHelper.setFlags(0);
    }

    /**
     * Re-renders each registered fragment with the current stateText and state; paused fragments
     * are not in the set and catch up in their next onResume.
     */
    public final void notifyFragments() {
        Iterator iterator = this.fragments.iterator();

        while (iterator.hasNext()) {
            ((ExtensionFilesFragment) iterator.next()).updateState(this.stateText, this.state);
        }

    }

    /**
     * Closes and drops the service helper if there is one, then sets state 7 so each fragment
     * leaves the download screen.
     */
    public final void stopDownload() {
        if (this.downloadHelper != null) {
            this.downloadHelper.close();
            this.downloadHelper = null;
        }

        this.state = 7;
        this.notifyFragments();
    }

    /** All files passed their checks: the flow is finished. */
    public final void onValidationSucceeded() {
        stopDownload();
    }

    /** A file failed its checks and was deleted: it is downloaded again. */
    public final void onValidationFailed() {
        // State 1 is broadcast first so the screens show downloading while the service is
        // scheduled again.
        this.state = 1;
        notifyFragments();
        startDownloadService();
    }

    public final boolean hasExpansionFiles() {
        return !(this.expansionFiles.isEmpty());
    }

    /**
     * Forwards the raw byte counts to ExpansionUtils.reportProgress. Each bar is then set to a
     * fraction cut to whole percent: 512 of 2048 bytes gives 25, shown as 0.25. A zero total
     * leaves the bar at 0 instead of dividing by zero.
     */
    @Override
    public final void onDownloadProgress(DownloadProgressInfo progress) {
        long total = progress.mOverallProgress;
        long totalSize = progress.mOverallTotal;
        ExpansionUtils.reportProgress(total, totalSize);
        int progressCalc = 0;
        if (totalSize != 0) {
            progressCalc = (int) (progress.mOverallProgress * 100 / totalSize);
        }

        Iterator iterator = this.fragments.iterator();

        while (iterator.hasNext()) {
            ((ExtensionFilesFragment) iterator.next()).progressBar.setProgress(progressCalc / 100.0F);
        }

    }

    /**
     * Maps a service status to state and stateText, then re-renders the fragments. Example: status
     * 15 gives state 6 (the error screen), and status 8 with cellular not allowed gives state 3.
     */
    @Override
    public final void onServiceStatus(int status) {
        boolean needsCellular;
        if (status != 8 && status != 9) {
            needsCellular = false;
        } else {
            needsCellular = true;
        }

        if (!needsCellular && this.state != 3) {
            this.lastStatus = status;
        }

        // Every state except 7 is reset to 1 first, so a status the switch does not set shows the
        // downloading screen; 7 stays unless a case overrides it.
        if (this.state != 7) {
            this.state = 1;
        }

        switch (status) {
            case 5:
                // The stored validating flag lets ExtensionFilesFragment.onCreate start validation
                // again when the fragment is created anew.
                Application.currentInstance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).edit().putBoolean("validating", true).apply();
                new ExtensionFileValidationTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 6:
            case 10:
                this.state = 5;
                break;
            case 15:
                this.state = 6;
                break;
            case 50:
                this.state = 4;
                break;
            default:
                if (needsCellular && !this.cellularAllowed) {
                    this.state = 3;
                }
        }

        this.stateText = ExpansionUtils.getStateText(status);
        this.notifyFragments();
    }
}
