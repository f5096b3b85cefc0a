package ndrive;

/**
 * Where on the screen the map keeps its focus point, across the width: 0.5 is the middle. The
 * height is fixed (see MapPresenter.getMapSize).
 */
public final class MapFocus {
    public final float horizontalRatio;

    public MapFocus(float horizontalRatio) {
        this.horizontalRatio = horizontalRatio;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MapFocus && ((MapFocus) other).horizontalRatio == horizontalRatio;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(horizontalRatio);
    }
}
