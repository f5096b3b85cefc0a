package ndrive;

import android.os.Environment;
import android.os.StatFs;

import java.util.List;

/** Whether a download fits in the free space: the download's size and the total space it needs. */
public final class StorageCheck {
    public final boolean hasSpace;
    public final long downloadSize;
    public final long totalSize;

    public StorageCheck(boolean hasSpace, long downloadSize, long totalSize) {
        this.hasSpace = hasSpace;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    /**
     * The products' download size (a product whose details are not known counts 0) against the
     * free space of the external storage, where downloads go.
     */
    public static StorageCheck of(List<ProductOffer2> products) {
        long size = 0L;
        for (ProductOffer2 product : products) {
            if (product.details != null) {
                size += product.details.size;
            }
        }
        long free = new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
        return new StorageCheck(size <= free, size, size);
    }
}
