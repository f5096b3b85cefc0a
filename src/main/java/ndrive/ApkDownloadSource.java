package ndrive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an app update's APK into its download folder (as apk.fileName), on the thread that
 * subscribes, and once complete puts it beside that folder, in the updates folder. Each chunk
 * written emits the bytes done so far, updates the tracker and shows the progress in the download
 * queue's state (downloading, error, progress); a failed request or write ends the stream with
 * its error. Cancelling stops the download at the next chunk.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ApkDownloadSource implements ObservableSource {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final OfferView queue;
    public final ApkInfo apk;
    public final String folder;
    public final ProgressTracker tracker;

    public ApkDownloadSource(OfferView queue, ApkInfo apk, String folder, ProgressTracker tracker) {
        this.queue = queue;
        this.apk = apk;
        this.folder = folder;
        this.tracker = tracker;
    }

    @Override
    public final void subscribe(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancelled.set(true);
            }
        });
        try (Response response = CLIENT.newCall(new Request.Builder().url(this.apk.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed with HTTP " + response.code() + ": " + this.apk.url);
            }
            long total = body.contentLength() > 0 ? body.contentLength() : this.apk.size;
            long done = 0;
            byte[] buffer = new byte[8192];
            File target = new File(this.folder, this.apk.fileName);
            target.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while (!cancelled.get() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    this.tracker.update(done, total);
                    report(Boolean.TRUE, null);
                    subscriber.onNext(Long.valueOf(done));
                }
            }
            report(Boolean.valueOf(this.queue != null && this.queue.isDownloading()), null);
            if (!cancelled.get()) {
                keep(new File(this.folder, this.apk.fileName));
                subscriber.onComplete();
            }
        } catch (Throwable e) {
            report(Boolean.valueOf(this.queue != null && this.queue.isDownloading()), e);
            if (!cancelled.get()) {
                subscriber.onError(e);
            }
        }
    }

    /**
     * Complete: the APK leaves its download folder for the updates folder, where the move to its
     * path looks for it.
     */
    protected void keep(File downloaded) throws IOException {
        File complete = new File(downloaded.getParentFile().getParentFile(), this.apk.fileName);
        if (!downloaded.renameTo(complete)) {
            throw new IOException("Unable to keep the download " + downloaded + " as " + complete);
        }
    }

    private void report(Boolean downloading, Throwable error) {
        if (this.queue != null) {
            this.queue.state.onNext(new ValueTriple(downloading, error, Float.valueOf(this.tracker.fraction())));
        }
    }
}
