package ndrive;

import java.util.List;

/**
 * A load whose outcome a DownloadListener is told of. The ads code runs its loads as LoadTasks by
 * kind: 8 loads a publisher banner with the request its wrapper holds, 22 loads the adapter
 * statuses of an AdSettings into an EntryCallback.
 */
public class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean flag;

    public LoadTask(int kind, Object target, Object callback, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((PublisherBannerView) target).client.load(((ListenerWrapper) callback).wrapped);
        } else if (kind == 22) {
            List statuses = ((AdSettings) target).loadSignals();
            ((EntryCallback) callback).onLoaded(statuses);
        }
    }
}
