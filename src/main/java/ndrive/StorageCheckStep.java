package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The step after an app update request passed the storage check: it downloads the request's APK
 * and pairs each download state with the request. kind only tags the call site.
 */
public final class StorageCheckStep extends Lambda implements Function1 {
    public final MapDownloader downloader;
    public final int kind;
    public final DownloadRequest request;

    public StorageCheckStep(MapDownloader downloader, int kind, DownloadRequest request) {
        super(1);
        this.downloader = downloader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadRequest request = this.request;
        return this.downloader.download(request.item).map(state -> new Pair2(request, state));
    }
}
