/*
 * Resolves a slow-moving-vehicle event from the "type" field of a JSON message. It uses a map,
 * built once per helper, that links two type names to one prebuilt event instance each.
 */
package landeto.cits.sdk.core.utils;

import landeto.cits.sdk.core.model.response.SlowMovingVehicleDetected;
import landeto.cits.sdk.core.model.response.SlowMovingVehicleStopped;
import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseHelper {

	private final HashMap<String, SlowMovingVehicleEvent> typeMap;

	public ParseHelper() {
		SlowMovingVehicleDetected detected = new SlowMovingVehicleDetected();
		Pair<String, SlowMovingVehicleEvent> detectedPair = new Pair<>("SlowMovingVehicleDetected", detected);
		SlowMovingVehicleStopped stopped = new SlowMovingVehicleStopped();
		Pair[] pairs = {detectedPair, new Pair<>("SlowMovingVehicleStopped", stopped)};
		// Sized with mapCapacity so both entries fit without a resize.
		HashMap map = new HashMap<>(MapsKt.mapCapacity(2));
		for (int i = 0; i < 2; i++) {
			Pair pair = pairs[i];
			map.put(pair.getFirst(), pair.getSecond());
		}
		this.typeMap = map;
	}

	public final SlowMovingVehicleEvent getSlowMovingVehicleEvent(JSONObject jSONObject) throws JSONException {
		// Every lookup for a given type returns the same shared instance, not a new object; an
		// unknown type gives null, and a missing "type" key throws JSONException.
		return this.typeMap.get(jSONObject.getString("type"));
	}
}
