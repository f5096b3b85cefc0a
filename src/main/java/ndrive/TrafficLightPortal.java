/*
 * Traffic item of type TRAFFIC_LIGHT that groups traffic lights under one id with their
 * coordinates. Equality and hashing use the id, coordinates and lights list, and toString prints
 * all fields, type included.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class TrafficLightPortal extends TrafficItem {

  public final List coordinates;
  public final String id;
  public final List trafficLights;

  public TrafficLightPortal(String trafficLightId, ArrayList coordinates2, List trafficLights2) {
    this.id = trafficLightId;
    this.coordinates = coordinates2;
    this.trafficLights = trafficLights2;
  }

  @Override
  public final List getCoordinates() {
    return this.coordinates;
  }

  @Override
  public final String getId() {
    return this.id;
  }

  @Override
  public final EventType getType() {
    return EventType.TRAFFIC_LIGHT;
  }

  /**
   * The type is always TRAFFIC_LIGHT, so only id, coordinates and trafficLights are compared, each
   * through StringUtils2.areEqual.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TrafficLightPortal)) {
      return false;
    }
    TrafficLightPortal ownerMissingMsisdn = (TrafficLightPortal) other;
    if (!StringUtils2.areEqual(this.id, ownerMissingMsisdn.id)) {
      return false;
    }
    List a = this.coordinates;
    List bVar = ownerMissingMsisdn.coordinates;
    if (!StringUtils2.areEqual(a, bVar)) {
      return false;
    }
    return StringUtils2.areEqual(this.trafficLights, ownerMissingMsisdn.trafficLights);
  }

  /**
   * Equals ((id*31 + type)*31 + coordinates)*31 + trafficLights, with null coordinates counting as
   * 0; a null id or trafficLights throws NullPointerException.
   */
  @Override
  public final int hashCode() {
    return (((this.coordinates == null ? 0 : this.coordinates.hashCode()) + ((EventType.TRAFFIC_LIGHT.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31) + this.trafficLights.hashCode();
  }

  /**
   * Produces text such as NTrafficLightPortal(id=..., type=TRAFFIC_LIGHT, coordinates=[...],
   * trafficLights=[...]).
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NTrafficLightPortal(id=");
    sb.append(this.id);
    sb.append(", type=");
    sb.append(EventType.TRAFFIC_LIGHT);
    sb.append(", coordinates=");
    sb.append(this.coordinates);
    sb.append(", trafficLights=");
    return FragmentUtils.appendListAndChar(sb, this.trafficLights, ')');
  }
}
