package ndrive;

/**
 * Receiver of the warning-indicator state: a flag, a point, or clearing both.
 */
public interface WiController {
    void setBoolean(Boolean value);

    void setPoint(GeoPoint point);

    void clear();
}
