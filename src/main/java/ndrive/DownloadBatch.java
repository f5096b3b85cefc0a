package ndrive;

import com.sysator.libmi9.liblicensing.objects.FileWithSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A download package as the download fetches it: each url (DownloadItem) with the package file of
 * the same place in the list (its size and the path it is moved to; the item's own path when the
 * package lists fewer files). An item is saved under its file name in the download folder.
 */
public final class DownloadBatch extends DownloadSource {
    public final List items;

    public DownloadBatch(List items, List files) {
        super(toFetch(items, files), files);
        this.items = items;
    }

    private static List toFetch(List items, List files) {
        ArrayList fetch = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            DownloadItem item = (DownloadItem) items.get(i);
            FileWithSize file = files != null && i < files.size() ? (FileWithSize) files.get(i) : null;
            fetch.add(new ApkInfo(item.url, file != null ? file.size : 0L, new File(item.path).getName(),
                    file != null ? file.path : item.path));
        }
        return fetch;
    }
}
