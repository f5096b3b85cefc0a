package com.sysator.common.services.extension_files;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The buttons of the expansion-files screen, by kind: 0, 1, 3, 4, 5 and 8 give up and leave the
 * app; 2 opens the Wi-Fi settings; 6 asks for the storage permission (the screen goes on when it
 * resumes); 7 retries the download; 9 allows the download over the mobile network and goes on.
 */
public final class ExtensionFilesClickListener implements View.OnClickListener {
    public final ExtensionFilesFragment fragment;
    public final int kind;

    public ExtensionFilesClickListener(ExtensionFilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExpansionDownloadManager fileManager = fragment.fileManager;
        switch (kind) {
            case 2:
                fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            case 6:
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            case 7:
                fileManager.state = 1;
                fileManager.notifyFragments();
                fileManager.startDownloadService();
                return;
            case 9:
                fileManager.cellularAllowed = true;
                if (fileManager.downloadHelper != null) {
                    fileManager.downloadHelper.setFlags(1);
                }
                fileManager.state = 1;
                fileManager.notifyFragments();
                fileManager.startDownloadService();
                return;
            default:
                fragment.exitApp();
        }
    }
}
