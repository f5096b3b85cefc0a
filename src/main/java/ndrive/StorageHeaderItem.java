package ndrive;

import java.util.ArrayList;

/** Header of the store list while downloads are pending: their total size and the downloads. */
public final class StorageHeaderItem {
    public final String sizeText;
    public final ArrayList pending;

    public StorageHeaderItem(String sizeText, ArrayList pending) {
        this.sizeText = sizeText;
        this.pending = pending;
    }
}
