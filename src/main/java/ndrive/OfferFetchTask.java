package ndrive;

import java.io.File;

/**
 * A product file's download (as an APK's, with its progress in the download queue's state): once
 * complete the file stays in the product's download folder, where the move to its path looks for it.
 */
public final class OfferFetchTask extends ApkDownloadSource {
    public OfferFetchTask(OfferView queue, ApkInfo file, String folder, ProgressTracker tracker) {
        super(queue, file, folder, tracker);
    }

    @Override
    protected void keep(File downloaded) {
    }
}
