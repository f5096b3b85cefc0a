package ndrive;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sends the event reports left waiting on the device (one file each, in a data folder) once the
 * app starts: each is handed to the sender, and deleted once sent.
 */
public final class ReportUploader {
    /** Sends one waiting report file; the stream ends once it is sent. */
    public interface Sender {
        ObservableCore send(File report);
    }

    public final AppConfig config;
    public final Sender sender;

    public ReportUploader(AppConfig config, Sender sender) {
        this.config = config;
        this.sender = sender;
    }

    /** The files waiting in the named data folder, in name order. */
    public final List waiting(String folder) {
        File[] files = new File(this.config.directoryFor(folder)).listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}
