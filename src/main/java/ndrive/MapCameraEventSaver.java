package ndrive;

/**
 * Camera event handlers of the map presenter, by kind: 1 keeps the camera the map reports (its
 * centre, zoom level and rotation) in the presenter's saved values, which createMap restores.
 */
public final class MapCameraEventSaver implements Acceptor {
    public final MapPresenter presenter;
    public final int kind;

    public MapCameraEventSaver(MapPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        JsonObjectWrapper event = (JsonObjectWrapper) obj;
        String type = event.getString("type");
        if (MapEventType.POSITION.label.equals(type)) {
            GeoPoint centre = event.getPoint("value");
            if (centre != null) {
                presenter.savedLatitude.set((float) centre.latitude);
                presenter.savedLongitude.set((float) centre.longitude);
            }
        } else if (MapEventType.ZOOM_LEVEL.label.equals(type)) {
            presenter.savedZoom.set(event.getFloat("value"));
        } else if (MapEventType.ROTATION.label.equals(type)) {
            presenter.savedRotation.set(event.getFloat("value"));
        }
    }
}
