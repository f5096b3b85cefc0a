package ndrive;

/**
 * The map screen hosting the car dashboard: the dashboard's zoom buttons and compass act on it.
 */
public interface ParentFragmentCallback {
    void setCompassEnabled(boolean enabled);

    Observable3 observeCompassMode();

    void onZoomIn();

    void onZoomOut();
}
