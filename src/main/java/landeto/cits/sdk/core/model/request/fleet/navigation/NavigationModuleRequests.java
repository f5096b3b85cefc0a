/*
 * Builds JSON bodies that set or cancel a navigation destination, told apart only by the numeric
 * "type": 2 to set and 3 to cancel. Setting converts both LatLng points through
 * Location_ExtensionsKt.toJsonLocation and sends the address text under "poi".
 */
package landeto.cits.sdk.core.model.request.fleet.navigation;

import landeto.cits.sdk.core.extensions.Location_ExtensionsKt;
import landeto.cits.sdk.core.model.data.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationModuleRequests {

    public static final NavigationModuleRequests INSTANCE = new NavigationModuleRequests();

    private NavigationModuleRequests() {
    }

    public static JSONObject setNavigationDestination(LatLng currentLocation, LatLng destination, String destinationAddress) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", 2);
        jObj.put("poi", destinationAddress);
        jObj.put("currentLocation", Location_ExtensionsKt.toJsonLocation(currentLocation));
        jObj.put("destination", Location_ExtensionsKt.toJsonLocation(destination));

        return jObj;
    }

    /**
     * Carries nothing but the type, so no field says which destination is cancelled.
     */
    public static JSONObject cancelNavigationDestination() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", 3);
        return jObj;
    }
}
