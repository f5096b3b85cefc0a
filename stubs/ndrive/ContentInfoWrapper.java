// Stand-in for the API 31 wrapper of androidx core's ContentInfoCompat (the core version in the build predates it).
package ndrive;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
