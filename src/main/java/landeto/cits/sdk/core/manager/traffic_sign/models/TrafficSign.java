/*
 * Immutable model of one traffic sign. The id, sign code and coordinates are passed in directly,
 * while the optional heading, road and lastModified are read from a Gson properties object. A list
 * of TrafficSignTrace is built from a trace array. The Android Location for the sign is built only
 * when getLocation is first called and is then reused.
 */
package landeto.cits.sdk.core.manager.traffic_sign.models;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrafficSign {
    private final String sourceId;
    private final String signCode;
    private final double latitude;
    private final double longitude;
    private final Integer heading;
    private final List<TrafficSignTrace> traces;
    private final String road;
    private final String lastModified;
    private final Lazy<Location> locationDelegate;

    public TrafficSign(
            String sourceId,
            String signCode,
            double latitude,
            double longitude,
            JsonObject properties,
            JsonArray traceList) {
        this.sourceId = sourceId;
        this.signCode = signCode;
        this.latitude = latitude;
        this.longitude = longitude;
        // Lazily builds the Location of this sign
        final class LocationFactory extends Lambda<Location> implements Function0<Location> {
            @Override
            public final Location invoke() {
                Location location = new Location("");
                location.setLatitude(TrafficSign.this.getLatitude());
                location.setLongitude(TrafficSign.this.getLongitude());
                Integer signHeading = TrafficSign.this.getHeading();
                // A bearing is set only when a heading exists, so a sign without one yields a
                // Location with no bearing.
                if (signHeading != null) {
                    int bearing = signHeading.intValue();
                    location.setBearing((float) bearing);
                }

                return location;
            }

            public LocationFactory() {
                super(0);
            }
        }
        // The factory reads through the getters, so the Location reflects the final field values
        // even though the factory is created before heading is assigned.
        this.locationDelegate = LazyKt.lazy(new LocationFactory());
        // Each optional property follows the same rule: a missing key or a JSON null gives a null
        // field, but a present value must convert, so a heading of "north" makes getAsInt throw.
        JsonObject heading = !properties.has("heading")
            ? null : properties;
        JsonElement headingElement = heading != null ? heading
            .get("heading") : null;
        this.heading = headingElement != null && !headingElement.isJsonNull() ? headingElement
            .getAsInt() : null;
        JsonObject road = !properties.has("road")
            ? null : properties;
        JsonElement roadElement = road != null ? road
            .get("road") : null;
        this.road = roadElement != null && !roadElement.isJsonNull() ? roadElement
            .getAsString() : null;
        // The properties parameter is reused here and set to null when the key is absent.
        properties = properties.has("lastModified")
            ? properties : null;
        JsonElement lastModifiedElement = properties != null
            ? properties
            .get("lastModified") : null;
        this.lastModified = lastModifiedElement != null && !lastModifiedElement.isJsonNull()
            ? lastModifiedElement
            .getAsString() : null;
        JsonArray elements = traceList;
        // traceList must not be null, and each element must be a JSON object or getAsJsonObject
        // throws; the order is kept, and an empty array gives an empty list.
        ArrayList<TrafficSignTrace> traceItems = new ArrayList<>(
            traceList.size());
        Iterator<JsonElement> iterator = elements
            .iterator();

        while (iterator.hasNext()) {
            traceItems.add(new TrafficSignTrace(iterator
                .next().getAsJsonObject()));
        }

        this.traces = traceItems;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getSignCode() {
        return this.signCode;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final Integer getHeading() {
        return this.heading;
    }

    public final List<TrafficSignTrace> getTraces() {
        return this.traces;
    }

    public final String getRoad() {
        return this.road;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    public final Location getLocation() {
        return this.locationDelegate.getValue();
    }

    @Override
    public int hashCode() {
        // Both strings must be non-null here; heading, road and traces do not affect the result.
        return (((this.sourceId.hashCode() ^ this.signCode.hashCode())
                ^ Double.hashCode(this.latitude))
                ^ Double.hashCode(this.longitude));
    }

    @Override
    public String toString() {
        // Only the trace count is printed, not the traces themselves.
        return "| TrafficSign (" + this.sourceId + "): [signCode " + this.signCode + "] [location: " + this.latitude + ", " + this.longitude + "] [heading: " + this.heading + "] [road: " + this.road + "] [traces: " + this.traces.size() + "] [lastModified: " + this.lastModified + "] |";
    }
}
