// Stand-in for the media metadata library's data-source binder: only the member called.
package ndrive;

import android.media.MediaMetadataRetriever;

public interface MediaSourceBinder {
    void applyDataSource(MediaMetadataRetriever retriever, Object source);
}
