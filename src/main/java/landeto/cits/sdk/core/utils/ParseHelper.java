package landeto.cits.sdk.core.utils;

import landeto.cits.sdk.core.model.response.SlowMovingVehicleDetected;
import landeto.cits.sdk.core.model.response.SlowMovingVehicleStopped;
import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent;

import java.util.HashMap;

import ndrive.MapUtils;
import ndrive.Pair2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseHelper {

	private final HashMap<String, SlowMovingVehicleEvent> typeMap;

	/**
	 * Each type name maps to one shared instance that is created here, so every lookup returns the
	 * same object.
	 */
	public ParseHelper() {
		SlowMovingVehicleDetected detected = new SlowMovingVehicleDetected();
		Pair2 detectedPair = new Pair2("SlowMovingVehicleDetected", detected);
		SlowMovingVehicleStopped stopped = new SlowMovingVehicleStopped();
		Pair2[] pairs = {detectedPair, new Pair2("SlowMovingVehicleStopped", stopped)};
		HashMap map = new HashMap<>(MapUtils.mapCapacity(2));
		for (int i = 0; i < 2; i++) {
			Pair2 pair = pairs[i];
			map.put(pair.first, pair.second);
		}
		this.typeMap = map;
	}

	public final SlowMovingVehicleEvent getSlowMovingVehicleEvent(JSONObject jSONObject) throws JSONException {
		// Unknown types return null. A missing "type" field throws JSONException.
		return this.typeMap.get(jSONObject.getString("type"));
	}
}
