package ndrive;

import java.util.List;

/**
 * What a product download fetches (data: the files to fetch, each a url, the name it is saved
 * under in the download folder and the path it is moved to) and the product's files (FileWithSize)
 * that an update replaces.
 */
public class DownloadSource extends FileSelection {
    public final List data;

    public DownloadSource(List data, List files) {
        super(files);
        this.data = data;
    }
}
