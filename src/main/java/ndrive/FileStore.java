package ndrive;

import android.content.Context;

/** One private file of the app: the context that opens it and the file's name. */
public final class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
