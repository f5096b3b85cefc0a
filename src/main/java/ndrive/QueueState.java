package ndrive;

import android.util.SparseArray;

/**
 * A download queue: its entries by key id, the index and next key id new entries take, whether it
 * changed since it was last posted, the entry now played and who hears of its download status.
 */
public final class QueueState {
    public final SparseArray entries = new SparseArray();
    public int defaultIndex;
    public int nextId;
    public boolean changed;
    public QueueEntry current;
    public DownloadStatusListener listener;
}
