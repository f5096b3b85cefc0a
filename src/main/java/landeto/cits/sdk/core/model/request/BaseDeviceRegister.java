/*
 * Builds the JSON body for device registration messages. generateRegistration sets the message
 * type and nests the objects built by vehicleInfo, which in turn embeds vehicleMetadata, and by
 * deviceInfo, then adds the client type and the optional ids. A null vehicle or device object is
 * replaced by fixed literal values, and a null metadata object becomes an empty JSON object.
 * Optional metadata and id fields are left out when null. Subclasses only supply the type string.
 */
package landeto.cits.sdk.core.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDeviceRegister {
    /**
     * A null deviceInformation yields fixed OS and type values, and deviceID is written only when
     * the getter returns non-null.
     */
    private final JSONObject deviceInfo(DeviceInfo deviceInformation) throws JSONException {
        JSONObject json = new JSONObject();
        if (deviceInformation != null) {
            // org.json removes a key whose value is null, so a null OS or type leaves that key
            // absent rather than writing JSON null.
            json.put("deviceOS", deviceInformation.getDeviceOS());
            json.put("deviceType", deviceInformation.getDeviceType());
            if (deviceInformation.getDeviceId() != null) {
                json.put("deviceID", deviceInformation.getDeviceId());
            }
        } else {
            json.put("deviceOS", "Android");
            json.put("deviceType", "testDevice");
        }
        return json;
    }

    private final JSONObject vehicleInfo(VehicleInfo vehicle,
                                         VehicleMetaData vehicleMetaData,
                                         String clientId) throws JSONException {
        JSONObject json = new JSONObject();
        // All six size and type fields come from the vehicle; when no vehicle is given, a fixed
        // set of literal values is written instead.
        if (vehicle != null) {
            json.put("vehicleType", vehicle.getVehicleType());
            json.put("vehicleSubType", vehicle.getVehicleSubType());
            json.put("vehicleWeight", vehicle.getVehicleWeight());
            json.put("vehicleWidth", vehicle.getVehicleWidth());
            json.put("vehicleLength", vehicle.getVehicleLength());
            json.put("vehicleHeight", vehicle.getVehicleHeight());
        } else {
            json.put("vehicleType", "Car");
            json.put("vehicleSubType", "");
            json.put("vehicleWeight", 1234);
            json.put("vehicleWidth", 2);
            json.put("vehicleLength", 2.11);
            json.put("vehicleHeight", 1.55);
        }
        if (vehicleMetaData != null) {
            // The vehicleMetadata key is always present, holding an empty object when no metadata
            // is supplied.
            json.put("vehicleMetadata", vehicleMetadata(vehicleMetaData, clientId));
        } else {
            json.put("vehicleMetadata", new JSONObject());
        }
        return json;
    }

    /**
     * Always nests logistics.adr, even when both ADR values are null, and writes axlesCount and
     * euroClass unconditionally. Every other field is added only when non-null.
     */
    private final JSONObject vehicleMetadata(VehicleMetaData vehicleMetaData, String clientId) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject adr = new JSONObject();
        adr.put("hazardIdentificationNumber", vehicleMetaData.getHazardIdentificationNumber());
        adr.put("unNumber", vehicleMetaData.getUnNumber());
        JSONObject logistics = new JSONObject();
        logistics.put("adr", adr);
        json.put("logistics", logistics);
        json.put("axlesCount", vehicleMetaData.getAxlesCount());
        json.put("euroClass", vehicleMetaData.getEuroClass());

        if (vehicleMetaData.getSirenActivated() != null) {
            json.put("sirenActivated", vehicleMetaData.getSirenActivated());
        }
        if (vehicleMetaData.getLightBarActivated() != null) {
            json.put("lightBarActivated", vehicleMetaData.getLightBarActivated());
        }
        if (vehicleMetaData.getShareTripInformation() != null) {
            json.put("shareTripInformation", vehicleMetaData.getShareTripInformation());
        }
        // The two fleet keys are written together or not at all: both fleetTripLogging and
        // clientId must be non-null.
        if (vehicleMetaData.getFleetTripLogging() != null && clientId != null) {
            json.put("Fleet_Triplogging", vehicleMetaData.getFleetTripLogging());
            json.put("Fleet_ClientID", clientId);
        }
        if (vehicleMetaData.getServiceVehicleIsActive() != null) {
            json.put("serviceVehicleIsActive", vehicleMetaData.getServiceVehicleIsActive());
        }
        if (vehicleMetaData.getLineNumber() != null) {
            json.put("lineNumber", vehicleMetaData.getLineNumber());
        }
        if (vehicleMetaData.getBusNumber() != null) {
            json.put("busNumber", vehicleMetaData.getBusNumber());
        }
        if (vehicleMetaData.getAgencyID() != null) {
            json.put("agencyID", vehicleMetaData.getAgencyID());
        }
        if (vehicleMetaData.getConvoyID() != null) {
            json.put("convoyID", vehicleMetaData.getConvoyID());
        }
        return json;
    }

    /**
     * Top-level keys are type, vehicleInfo, deviceInfo, clientType, sessionID and isPriority,
     * followed by the optional userID, clientId and clientSecret. clientInfo is dereferenced
     * directly, so it must not be null. The clientId parameter only feeds Fleet_ClientID inside
     * the metadata, while authClientId becomes the top-level "clientId".
     */
    public final JSONObject generateRegistration(String type,
                                                 VehicleInfo vehicle,
                                                 VehicleMetaData vehicleMetaData,
                                                 DeviceInfo deviceInfo,
                                                 ClientInfo clientInfo,
                                                 String participantId,
                                                 String clientId,
                                                 String sessionId,
                                                 boolean isPriority,
                                                 String authClientId,
                                                 String clientSecret) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("vehicleInfo", vehicleInfo(vehicle, vehicleMetaData, clientId));
            json.put("deviceInfo", deviceInfo(deviceInfo));
            json.put("clientType", clientInfo.toJSONObject());
            json.put("sessionID", sessionId);
            json.put("isPriority", isPriority);
            if (participantId != null) {
                json.put("userID", participantId);
            }
            if (authClientId != null) {
                json.put("clientId", authClientId);
            }
            if (clientSecret != null) {
                json.put("clientSecret", clientSecret);
            }
            return json;
        } catch (Exception e) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends. Any caught exception, including a JSONException, propagates unchanged.
            throw rethrow(e);
        }
    }

    // Rethrows the original exception unchanged, even when it is checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
