package ndrive;

import java.io.Serializable;

/**
 * A camera zoom: the zoom level and the engine's scale level for it (null when not reported).
 */
public final class ZoomInfo implements Serializable {
    public final float level;
    public final Integer scale;

    public ZoomInfo(float level, Integer scale) {
        this.level = level;
        this.scale = scale;
    }
}
