// Stand-in for the zoomable image view library's attacher (not served on Maven Central): the zoom
// animation's duration and curve, the current scale, the gesture sink a zoom step goes to and the
// image view the next frame is posted on, as InterpolatedFrameRunnable reads them.
package ndrive;

import android.view.animation.Interpolator;
import android.widget.ImageView;

public final class ScaleAttacher {
    public ImageView imageView;
    public PathSink scaleHandler;
    public Interpolator interpolator;
    public int zoomDuration;
    public float scale;

    public final float getScale() {
        return this.scale;
    }
}
