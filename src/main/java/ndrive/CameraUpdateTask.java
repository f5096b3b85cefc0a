package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MapPresenter's queued camera move: sends the attributes that are set (position, rotation, tilt,
 * zoom) to the map in one call, animated over half a second or at once.
 */
public final class CameraUpdateTask implements ZeroArgFunction {
    public final boolean animated;
    public final MapPresenter presenter;
    public final CameraAttributes attributes;

    public CameraUpdateTask(boolean animated, MapPresenter presenter, CameraAttributes attributes) {
        this.animated = animated;
        this.presenter = presenter;
        this.attributes = attributes;
    }

    @Override
    public final Object invoke() {
        Map<String, Object> camera = new LinkedHashMap<>();
        if (attributes.position != null) {
            camera.put("position", attributes.position);
        }
        if (attributes.bearing != null) {
            camera.put("rotation", attributes.bearing);
        }
        if (attributes.tilt != null) {
            camera.put("tilt", attributes.tilt);
        }
        if (attributes.zoom != null) {
            camera.put("zoom_level", attributes.zoom.level);
        }
        AnimationCurve curve = animated ? AnimationCurve.QUADRATIC_EASE_OUT : AnimationCurve.NONE;
        presenter.nativeMap.tryCall("SetCameraAttributes", camera, curve.labelName, animated ? 0.5F : 0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
