package ndrive;

import java.util.Collections;

/**
 * The engine's map layer that draws one trail.
 */
public final class TrailLayer extends PathNode {
    public TrailLayer(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }

    public final void setVisible(boolean visible) {
        enqueue("Set", Collections.singletonMap("visible", Boolean.valueOf(visible)));
    }
}
