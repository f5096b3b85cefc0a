/*
 * A node built one of two ways: a PoisLayer holding a StaticPoisGroup child, or a
 * traffic_connection_observer whose layerGroup is an empty EnumMap keyed by TrafficKind.
 */
package ndrive;

import java.util.EnumMap;

public final class TrafficPoisLayer extends PathNode {
    public final Object layerGroup;

    public TrafficPoisLayer(PathElement parent, Transport namespace) {
        super(parent, "PoisLayer", namespace);
        this.layerGroup = new PoiGroup(this, "StaticPoisGroup", namespace);
    }

    /** The traffic connection observer, created under the navigation monitor. */
    public TrafficPoisLayer(MonitorRequest path, Transport parent) {
        super(path, "traffic_connection_observer", parent);
        this.layerGroup = new EnumMap<>(TrafficKind.class);
    }
}
