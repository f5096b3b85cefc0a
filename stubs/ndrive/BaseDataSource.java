// Stand-in for the media player library's data source base: keeps the transfer listeners handed
// to it and what the source is transferring (the spec it opened, the bytes read since).
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDataSource implements DataSource {
    public final boolean isNetwork;
    public final ArrayList listeners = new ArrayList(1);
    public boolean opening;
    public DataSpec dataSpec;
    public long bytesTransferred;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    protected final void transferInitializing() {
        this.opening = true;
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.opening = false;
        this.dataSpec = dataSpec;
        this.bytesTransferred = 0;
    }

    protected final void bytesTransferred(int count) {
        this.bytesTransferred += count;
    }

    protected final void transferEnded() {
        this.dataSpec = null;
    }
}
