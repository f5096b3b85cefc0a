package ndrive;

import android.content.Intent;

/** An activity result handed to the callback that asked for it. */
public final class FileOpenResult {
    public final Intent data;
    public final int resultCode;

    public FileOpenResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
