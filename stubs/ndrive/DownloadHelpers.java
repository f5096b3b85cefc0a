// Stand-in for the Play expansion-file downloader library (not served): its file check.
package ndrive;

import android.content.Context;

import java.io.File;

public final class DownloadHelpers {
    private DownloadHelpers() {
    }

    /** Whether the expansion file is in the app's OBB folder with the expected size. */
    public static boolean fileExists(Context context, long size, String fileName) {
        File file = new File(context.getObbDir(), fileName);
        return file.exists() && file.length() == size;
    }
}
