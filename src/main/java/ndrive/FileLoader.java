/*
 * Looks for a cached file among several source keys and starts loading it: isDone walks the
 * sources in order, looks each up under its key and signature, and on a hit tries that file's
 * loaders until one starts. The started fetcher reports through onSuccess and onError, which hand
 * the current key and fetcher to the listener, and cancel stops whichever fetcher is active.
 */
package ndrive;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.util.List;

public final class FileLoader implements CancellableTask, LoadCallback {

    public final List sources;
    public final LoadSettings settings;
    public final FetchListener listener;

    /**
     * Starts at -1 so the first increment in isDone selects the first source.
     */
    public int fileIndex = -1;
    public File currentFile;
    public Key currentItem;
    public List pendingItems;
    public int itemIndex;
    public volatile LoadRequest activeRequest;

    public FileLoader(List items, LoadSettings settings, FetchListener listener) {
        this.sources = items;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final boolean isDone() {
        while (true) {
            List list = this.pendingItems;
            if (list != null && this.itemIndex < list.size()) {
                this.activeRequest = null;
                boolean isDone = false;
                while (!isDone && this.itemIndex < this.pendingItems.size()) {
                    RequestFactory factory = (RequestFactory) this.pendingItems.get(this.itemIndex++);
                    File file = this.currentFile;
                    LoadSettings settings = this.settings;
                    this.activeRequest = factory.buildRequest(file, settings.width, settings.height, settings.options);
                    // A loader is used only if it builds a request and the settings have a load
                    // path for its fetcher's data class.
                    if (this.activeRequest != null && this.settings.findLoadPath(activeRequest.fetcher.getDataClass()) != null) {
                        this.activeRequest.fetcher.loadData(this.settings.priority, this);
                        isDone = true;
                    }
                }
                // False here means this file's loaders ran out; the next call moves to the next
                // source, since itemIndex now equals the list size.
                return isDone;
            }
            int i = this.fileIndex + 1;
            this.fileIndex = i;
            if (i >= this.sources.size()) {
                return false;
            }
            Key item = (Key) this.sources.get(this.fileIndex);
            LoadSettings settings2 = this.settings;
            File file2 = settings2.cacheProvider.getCache().get(new CacheKey(item, settings2.signature));
            this.currentFile = file2;
            // On a cache miss pendingItems is left null or used up, so the loop goes straight to
            // the next source.
            if (file2 != null) {
                this.currentItem = item;
                this.pendingItems = this.settings.registry.get().findLoaders(this.currentFile);
                this.itemIndex = 0;
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        this.listener.onFetchFailed(this.currentItem, error, this.activeRequest.fetcher, 3);
    }

    @Override
    public final void onSuccess(Object item) {
        this.listener.onFetchReady(this.currentItem, item, this.activeRequest.fetcher, 3, this.currentItem);
    }

    @Override
    public final void cancel() {
        // Read once into a local because isDone may clear the volatile field between a check and a
        // use.
        LoadRequest request = this.activeRequest;
        if (request != null) {
            request.fetcher.cancel();
        }
    }
}
