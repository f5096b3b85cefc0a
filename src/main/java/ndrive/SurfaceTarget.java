package ndrive;

import android.graphics.Rect;
import android.view.Surface;

/** A bound client's surface to draw the map into, with the bounds it gave for it. */
public final class SurfaceTarget {
    public final Surface surface;
    public final Rect bounds;

    public SurfaceTarget(Surface surface, Rect bounds) {
        this.surface = surface;
        this.bounds = bounds;
    }
}
