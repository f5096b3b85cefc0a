/*
 * Singleton wrapper that builds a registration-shaped JSON body whose type is
 * "DeviceMetadataUpdate", by forwarding every argument to the inherited generateRegistration.
 */
package landeto.cits.sdk.core.model.request;

import org.json.JSONObject;

public final class DeviceMetadataUpdate extends BaseDeviceRegister {
    public static final DeviceMetadataUpdate INSTANCE = new DeviceMetadataUpdate();
    public static final String TYPE = "DeviceMetadataUpdate";
    private DeviceMetadataUpdate(){

    };

    /**
     * clientID ends up as the metadata's Fleet_ClientID, clientId becomes the top-level
     * "clientId", and userID becomes "userID"; any null optional argument simply drops its key.
     */
    public static JSONObject generateDeviceMetadataUpdate(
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
