package ndrive;

import java.io.File;

/**
 * Sends the GPS probe files the engine writes under "gps/probes": finished ones are moved to
 * "gps/probes/ready" (readyPath, set at boot), each ready one is handed to the sender and
 * deleted once sent. source gives the upload settings before anything is sent.
 */
public final class ProbeUploader {
    /** Gives the upload settings. */
    public interface Source {
        SingleTask load();
    }

    public final AppConfig config;
    public final Source source;
    public final ReportUploader.Sender sender;
    public String readyPath;

    public ProbeUploader(AppConfig config, Source source, ReportUploader.Sender sender) {
        this.config = config;
        this.source = source;
        this.sender = sender;
    }

    /** Moves the finished probe files (all but the newest, which the engine still writes). */
    public final int moveFinished(String probesPath) {
        File[] files = new File(probesPath).listFiles(File::isFile);
        if (files == null || files.length < 2) {
            return 0;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        File ready = new File(this.readyPath);
        ready.mkdirs();
        int moved = 0;
        for (int i = 0; i < files.length - 1; i++) {
            if (files[i].renameTo(new File(ready, files[i].getName()))) {
                moved++;
            }
        }
        return moved;
    }

    /** Sends each ready file, deleting it once sent. */
    public final void uploadReady() {
        File[] files = new File(this.readyPath).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                Blocking.await(this.sender.send(file));
                file.delete();
            } catch (RuntimeException e) {
                AppLog.shared.error(ProbeUploader.class.getSimpleName(), e);
            }
        }
    }
}
