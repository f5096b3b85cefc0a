// Stand-in for the MoPub SDK's visibility checker: the minimum visible area (dips) and time (ms) an
// impression needs, and when the view first qualified (Long.MIN_VALUE: not yet).
package ndrive;

import android.graphics.Rect;

public final class VisibilityChecker {
    public final Rect bounds = new Rect();
    public final long row;
    public final long column;
    public long lastEventTime = Long.MIN_VALUE;

    public VisibilityChecker(long minArea, long minTimeMillis) {
        this.row = minArea;
        this.column = minTimeMillis;
    }
}
