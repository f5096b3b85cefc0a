package ndrive;

import android.content.Context;

import com.kartatech.karta.gps.fr.R;

import java.io.File;
import java.util.Random;

/**
 * Helpers of the expansion-file downloader: where an OBB file lives, the progress text, the text
 * of a download status.
 */
public final class ExpansionUtils {
    public static final Random random = new Random();

    private ExpansionUtils() {
    }

    public static String resolvePath(Context context, String fileName) {
        return context.getObbDir() + File.separator + fileName;
    }

    // Whole percent done, for the log.
    public static String reportProgress(long done, long total) {
        return total == 0 ? "0%" : (done * 100 / total) + "%";
    }

    // Text of a download status (4 downloading, 5 completed and being checked, 6 no network), or
    // 0 for none.
    public static int getStateText(int status) {
        switch (status) {
            case 4:
                return R.string.state_downloading;
            case 5:
                return R.string.state_validating_files;
            case 6:
                return R.string.state_paused_network_unavailable;
            default:
                return 0;
        }
    }
}
