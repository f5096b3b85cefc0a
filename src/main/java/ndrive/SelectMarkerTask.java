package ndrive;

/** Selects the marker with the key on its layer (ActionConsumer2 kind 28). */
public final class SelectMarkerTask implements Runnable {
    public final MarkerLayer layer;
    public final String key;

    public SelectMarkerTask(MarkerLayer layer, String key) {
        this.layer = layer;
        this.key = key;
    }

    @Override
    public final void run() {
        layer.selectedKey = key;
    }
}
