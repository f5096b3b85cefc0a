package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * Information the engine gives about the map, for the debug overlay: DEBUG_INFO is the camera's
 * debug text, read again on each tick of state (once a second) while it is observed.
 */
public final class MapInfoSource {
    public final MapPresenter map;
    public final Observable3 state = Observable3.interval(1, TimeUnit.SECONDS);

    public MapInfoSource(MapPresenter map) {
        this.map = map;
    }

    public final Observable3 observe(InfoType type, Observable3 ticks) {
        return ticks.switchMap(tick -> Pipeline.toStream(map.getCameraAttributes()))
                .map(attributes -> ((CameraAttributes) attributes).debugInfo);
    }
}
