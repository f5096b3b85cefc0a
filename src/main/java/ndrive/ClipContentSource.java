/*
 * Read access to a content payload: its source type, flags, clip data and platform ContentInfo.
 */
package ndrive;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentSource {
    int getSourceType();

    int getFlags();

    ClipData getClip();

    ContentInfo getContentInfo();
}
