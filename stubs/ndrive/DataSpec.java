// Stand-in for the media player library's data spec (the app's copy of the player is not served):
// the address of the data a data source opens.
package ndrive;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
