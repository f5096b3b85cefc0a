/*
 * Singleton wrapper that builds the full device registration JSON, with type "DeviceRegistration",
 * by forwarding every argument to the inherited generateRegistration.
 */
package landeto.cits.sdk.core.model.request;

import org.json.JSONObject;

public final class Registration extends BaseDeviceRegister {
    public static final Registration INSTANCE = new Registration();
    public static final String TYPE = "DeviceRegistration";

    private Registration(){

    };

    /**
     * clientID feeds the metadata's Fleet_ClientID, clientId becomes the top-level "clientId", and
     * userID becomes "userID"; null optional values leave their keys out.
     */
    public static JSONObject generateRegistration(
            VehicleInfo vehicle,
            VehicleMetaData metaData,
            DeviceInfo deviceInfo,
            ClientInfo client,
            String userID,
            String clientID,
            String sessionID,
            boolean isPriority,
            String clientId,
            String clientSecret) {
        return INSTANCE.generateRegistration(
                TYPE,
                vehicle,
                metaData,
                deviceInfo,
                client,
                userID,
                clientID,
                sessionID,
                isPriority,
                clientId,
                clientSecret);
    }
}
