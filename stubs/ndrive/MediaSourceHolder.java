// Stand-in for the media player library's playlist holder (the app's copy in ndrive): a masked child source, its place and its live period ids.
package ndrive;

import java.util.ArrayList;

public final class MediaSourceHolder {
    public final MaskingSource mediaSource;
    public final Object uid = new Object();
    public final ArrayList activeMediaPeriodIds = new ArrayList();
    public int childIndex;
    public int firstWindowIndex;
    public boolean isRemoved;

    public MediaSourceHolder(MediaSource2 source, boolean lazy) {
        this.mediaSource = new MaskingSource(source, lazy);
    }
}
