/*
 * Checks downloaded expansion files on a background thread by recomputing the CRC-32 of each zip
 * entry and comparing it with the stored value. onPreExecute puts the manager into the validating
 * state. doInBackground first totals the entries' compressed lengths as the progress target, then
 * streams every entry and publishes progress after each chunk. onPostExecute clears the saved
 * validating flag and reports the result to the manager.
 */
package ndrive;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.CRC32;
import android.content.Context;

public final class ExtensionFileValidationTask extends AsyncTask {
    public final ExpansionDownloadManager service;
    /**
     * Bytes still left to check. It starts at the total and drops with each chunk read, so total -
     * remainingBytes is the progress value.
     */
    public long remainingBytes = 0;

    public ExtensionFileValidationTask(final ExpansionDownloadManager service) {
        this.service = service;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        // When allFilesPresent reports false, the task returns false without opening any file.
        if (service.allFilesPresent()) {
            final ArrayList expansionFiles = service.expansionFiles;
            long total = 0;
            for (final ExpansionFile extensionFile : (ArrayList<ExpansionFile>) expansionFiles) {
                final String path = ExpansionDownloadManager.obbPath(extensionFile);
                try {
                    // This first pass only sizes the progress target. A file that cannot be read
                    // ends the task with false before any CRC is checked or any file is deleted.
                    final Collection entries = new ObbZipFile(path).entries.values();
                    for (final ObbZipEntry entry : (ObbZipEntry[]) entries.toArray(new ObbZipEntry[entries.size()])) {
                        total += entry.compressedLength;
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            remainingBytes = total;

            boolean valid = true;
            for (final ExpansionFile extensionFile : (ArrayList<ExpansionFile>) expansionFiles) {

                final String path = ExpansionDownloadManager.obbPath(extensionFile);

                // Leaving this labelled block, by the break or by an IOException, falls through to
                // the delete below. Only the continue after every entry matches skips the delete.
                checkFile:
                {
                    try {
                        final ObbZipFile zipResourceFile = new ObbZipFile(path);
                        final Collection entries = zipResourceFile.entries.values();

                        for (final ObbZipEntry entry : (ObbZipEntry[]) entries.toArray(new ObbZipEntry[entries.size()])) {
                            final String entryName = entry.fileName;
                            // An entry whose stored crc32 is -1 is not read and counts as a match.
                            if (-1 != entry.crc32) {
                                long fileSize = entry.uncompressedLength;
                                // Initialize the CRC-32 checksum
                                CRC32 crc = new CRC32();
                                // Use a DataInputStream to compute the CRC
                                DataInputStream dis = null;

                                try {
                                    dis = new DataInputStream(zipResourceFile.openEntryStream(entryName));
                                    // Buffer size set to 256KB
                                    int bufferSize = (1024 * 256);
                                    byte[] buffer = new byte[bufferSize];

                                    // The entry is read in chunks of at most 256 KB. For example,
                                    // a 600 KB entry is read as 256 KB, 256 KB, then 88 KB, with
                                    // progress published after each chunk.
                                    while (fileSize > 0) {
                                        // Calculate bytes to read
                                        int readLength = (int) Math.min(fileSize, bufferSize);
                                        // readFully throws EOFException, an IOException, if the
                                        // entry ends early, and that sends the file to deletion.
                                        dis.readFully(buffer, 0, readLength);
                                        crc.update(buffer, 0, readLength);
                                        fileSize -= readLength;
                                        remainingBytes -= readLength;
                                        DownloadProgressInfo[] progress = {new DownloadProgressInfo(total, total - remainingBytes, 0, 0f)};
                                        publishProgress((Object[]) progress);
                                    }

                                    long computedCRC = crc.getValue();
                                    if (computedCRC != entry.crc32) {
                                        Log.e("CRCCheck", "CRC does not match for entry: " + entryName);
                                        Log.e("CRCCheck", "In file: " + entry.zipFileName);
                                        // A mismatching entry invalidates the whole file
                                        break checkFile;
                                    }
                                } finally {
                                    // Closing the stream in finally also releases it on a mismatch
                                    // break or an exception.
                                    if (null != dis) {
                                        dis.close();
                                    }
                                }
                            }
                        }
                        // All entries matched, keep the file
                        continue;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // One bad file makes the whole run fail, but the loop still checks and deletes the
                // files after it.
                new File(path).delete();
                valid = false;
            }

            return valid;
        }
        return false;
    }

    @Override
    public final void onProgressUpdate(final Object[] params) {
        final DownloadProgressInfo[] values = (DownloadProgressInfo[]) params;
        final MediaViewListener downloadHelper = service.downloadHelper;

        // Progress goes to downloadHelper when it is set, otherwise to the manager itself. Only
        // the first value is used.
        if(downloadHelper != null) {
            downloadHelper.onDownloadProgress(values[0]);
        } else {
            service.onDownloadProgress(values[0]);
        }
    }

    @Override
    public final void onPostExecute(final Object result) {
        final Boolean valid = (Boolean) result;
        if(valid != null) {
            // The validating preference is cleared before the callback, so the saved state no
            // longer shows a check in progress.
            Application.instance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).edit().putBoolean("validating", false)
                    .apply();
            if (valid) {
                service.onValidationSucceeded();
            } else {
                service.onValidationFailed();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // This runs on the UI thread before doInBackground, so fragments show state 1 and the
        // validating text before any file is read.
        service.stateText = R.string.state_validating_files;
        service.state = 1;
        service.notifyFragments();
    }
}
