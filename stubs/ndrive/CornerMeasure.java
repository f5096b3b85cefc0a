// Stand-in for the material components' corner size (copied into the app): the size of a corner
// for the given bounds.
package ndrive;

import android.graphics.RectF;

public interface CornerMeasure {
    float measure(RectF bounds);
}
