/*
 * Single-argument callback for MapDownloader whose kind picks the step. The steps are: checking
 * free space before a download, reporting errors and turning them into MapDownloadState values,
 * passing valid links to handleLink, refreshing the updater, and setting changeState from a pair
 * of strings.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.os.StatFs;

public final class StorageCheckFunction extends Lambda implements Invoker {
    public final int kind;
    public final MapDownloader owner;

    public StorageCheckFunction(MapDownloader downloader, int kind) {
        super(1);
        this.kind = kind;
        this.owner = downloader;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable2 result;
        switch (this.kind) {
            case 0:
                DownloadRequest request = (DownloadRequest) obj;
                // Free space on the storage path is compared with the item size, and equal values
                // still proceed. For example, 500 MB required with 400 MB available yields state 3
                // paired with the request.
                long requiredBytes = request.item.size;
                MapDownloader downloader = this.owner;
                StorageInfo storage = downloader.storage;
                storage.getClass();
                // Not enough free space: report the failure state instead of downloading.
                if (requiredBytes > new StatFs(storage.path).getAvailableBytes()) {
                    result = Observable2.just(new Pair2(request, new MapDownloadState(3, 0L)));
                } else {
                    Observable2 single = Observable2.just(request);
                    StorageCheckStep step = new StorageCheckStep(downloader, 0, request);
                    // With enough space, the request is wrapped in a one-item Observable2 and
                    // passed to StorageCheckStep through flatMap.
                    result = single.flatMap(new FunctionAdapter(step, 0));
                }
                break;
            case 1:
                Throwable error = (Throwable) obj;
                ErrorReporter.report(error);
                // State 2 when the network reports online and 1 otherwise, each with 0 bytes.
                return new MapDownloadState(this.owner.network.isOnline() ? 2 : 1, 0L);
            case 2:
                Throwable failure = (Throwable) obj;
                ErrorReporter.report(failure);
                return new MapDownloadState(2, 0L);
            case 3:
                String uri = (String) obj;
                // A link failing ActionBarController.isValid returns false without reaching
                // handleLink.
                return ActionBarController.isValid(uri) ? this.owner.handleLink(uri) : false;
            case 4:
                return this.owner.updater.refresh();
            case 5:
                FragmentUtils.requireNull(obj);
                DownloadObserver observer = this.owner.observer;
                throw null;
            default:
                Pair2 pair = (Pair2) obj;
                String first = (String) pair.first;
                String second = (String) pair.second;
                MapDownloader target = this.owner;
                // changeState becomes true only when the downloader is active and
                // StringUtils2.areEqual finds the two strings different.
                target.changeState.set(target.isActive() && !StringUtils2.areEqual(first, second));
                return Unit.INSTANCE;
        }
        return result;
    }
}
