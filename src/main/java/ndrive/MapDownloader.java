package ndrive;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * The app update (APK) downloader. A link to a newer version is kept as the pending update; the
 * version check marks an update as available (changeState) while the updater is active, and the
 * car screens ask the user (ComponentSource) before the progress screen starts the download
 * (downloadStates). The APK is fetched into a folder of its own under the app's files dir and
 * moved to its path there once complete; installing it is left to the system's package installer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapDownloader {
    public final StorageInfo storage;
    public final NetworkMonitor network;
    /** The download queue the download shows its progress in (an OfferView). */
    public final Object offerView;
    public final UpdateStore changeState = new UpdateStore();
    /** The version check refreshes the same flag it sets. */
    public final UpdateStore updater = this.changeState;
    public DownloadObserver observer;
    public volatile ApkInfo pending;

    /** Where the size of the update to download is kept for the download warning (AppSettings). */
    public final AppSettings settings;

    /** The app's one HTTP client, which asks a link's server the update's size. */
    public final OkHttpClient client;

    public MapDownloader(Context context, NetworkMonitor network, OfferView queue, AppSettings settings, OkHttpClient client) {
        String files = context.getFilesDir().getAbsolutePath();
        this.storage = new StorageInfo(files, files);
        this.network = network;
        this.offerView = queue;
        this.settings = settings;
        this.client = client;
    }

    /** Active while the storage for the downloads is there. */
    public final boolean isActive() {
        return this.storage.rootPath != null && new File(this.storage.rootPath).isDirectory();
    }

    /** Whether a newer app version is there to download (the version check's flag, as set now). */
    public final boolean isSupported() {
        return Boolean.TRUE.equals(((StateSubject) this.changeState.refresh()).getValue());
    }

    public final UpdateStore getStore() {
        return this.changeState;
    }

    public final void clear() {
        this.changeState.clear();
    }

    /**
     * Keeps the link as the update to download, with its size as the link's server tells it (0 when
     * it can't be asked), which the download warning shows; answers TRUE (the link was taken).
     */
    public final Object handleLink(String uri) {
        String name = "update.apk";
        long size = 0L;
        try (okhttp3.Response response = this.client.newCall(new okhttp3.Request.Builder().url(uri).head().build()).execute()) {
            String length = response.isSuccessful() ? response.header("Content-Length") : null;
            size = length == null ? 0L : Long.parseLong(length);
        } catch (IOException | NumberFormatException e) {
            ErrorReporter.report(e);
        }
        this.settings.apkUpdate.downloadSize.set(Long.valueOf(size));
        this.pending = new ApkInfo(uri, size, name, new File(this.storage.rootPath, name).getAbsolutePath());
        return Boolean.TRUE;
    }

    /** Downloads the APK; the stream gives the download's states (MapDownloadState). */
    public final Observable2 download(ApkInfo apk) {
        try {
            return (Observable2) new MultiTaskCallable(this, 0, apk).call();
        } catch (IOException e) {
            return Observable2.error(e);
        }
    }

    /**
     * Starts downloading the pending update and gives its states: the progress while it runs, an
     * error code (1 no network, 2 failed, 3 not enough storage) when it fails, and the path of the
     * APK once it is in place.
     */
    public final Observable3 downloadStates() {
        ApkInfo apk = this.pending;
        if (apk == null) {
            return Observable3.error(new IllegalStateException("No app update to download"));
        }
        StateSubject states = StateSubject.create();
        OfferView queue = (OfferView) this.offerView;
        Disposable progress = queue.state.subscribe(value -> {
            ValueTriple triple = (ValueTriple) value;
            if (Boolean.TRUE.equals(triple.first)) {
                publish(states, new DownloadProgress(((Float) triple.third).floatValue(), 0, ""));
            }
        });
        int[] failure = {0};
        Action finish = () -> {
            progress.dispose();
            publish(states, failure[0] != 0 ? new DownloadProgress(0f, failure[0], "") : new DownloadProgress(1f, 0, apk.path));
            states.onComplete();
        };
        ((Observable2) new StorageCheckFunction(this, 0).invoke(new DownloadRequest(apk))).subscribe(value -> {
            MapDownloadState state = failureIn(value);
            // The first failure is the one told (a failed download leaves nothing to move).
            if (state != null && failure[0] == 0) {
                failure[0] = state.status;
            }
        }, error -> {
            ErrorReporter.report((Throwable) error);
            failure[0] = this.network.isOnline() ? 2 : 1;
            finish.run();
        }, finish);
        return states;
    }

    /** The failed state a download item holds (items come paired with their request and step), or null. */
    private static MapDownloadState failureIn(Object item) {
        if (item instanceof MapDownloadState) {
            return ((MapDownloadState) item).status != 0 ? (MapDownloadState) item : null;
        }
        if (item instanceof Pair2) {
            MapDownloadState first = failureIn(((Pair2) item).first);
            return first != null ? first : failureIn(((Pair2) item).second);
        }
        return null;
    }

    private void publish(StateSubject states, DownloadProgress state) {
        states.onNext(state);
        DownloadObserver observer = this.observer;
        if (observer != null) {
            observer.onDownloadState(state);
        }
    }
}
