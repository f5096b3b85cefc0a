package ndrive;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * The map controller's steps wired at boot; kind 4 shows the navigation's route summary on the
 * map, 5 publishes the (camera, viewport) state the screens read.
 */
public final class MapControllerAction implements Invoker, Function1 {
    public final MapController controller;
    public final int kind;

    public MapControllerAction(MapController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 4) {
            this.controller.map.enqueue("Set", Collections.singletonMap("route", String.valueOf(value)));
        } else {
            this.controller.mapState.onNext(value);
        }
        return null;
    }
}
