// Stand-in for the API 31 wrapper of androidx core's ContentInfoCompat (the core version in the build predates it).
package ndrive;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoWrapper implements ClipContentSource {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }

    @Override
    public int getSourceType() {
        return info.getSource();
    }

    @Override
    public int getFlags() {
        return info.getFlags();
    }

    @Override
    public ClipData getClip() {
        return info.getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return info;
    }
}
