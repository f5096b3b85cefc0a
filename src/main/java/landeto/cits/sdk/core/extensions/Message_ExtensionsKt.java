/*
 * Classifies incoming JSON messages and parses event payloads from them. Most checks delegate to
 * ObjectParserHelper, matching either a literal message type name or the type string of an
 * OBUProxyModule constant. A few checks read the JSON keys directly, catch JSONException, print it
 * and return false. The event getters catch any exception, print its stack trace and return null,
 * so callers test the result for null instead of catching. toBase64 works in the other direction
 * and encodes a message as Base64 text.
 */
package landeto.cits.sdk.core.extensions;

import android.util.Base64;

import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.SlowMovingVehicleEvent;
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent;
import landeto.cits.sdk.core.utils.ObjectParserHelper;
import landeto.cits.sdk.core.utils.ParseHelper;

import java.io.UnsupportedEncodingException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class Message_ExtensionsKt {

    public Message_ExtensionsKt() {
    }

    /**
     * Returns null when ObjectParserHelper throws; the exception is printed but not passed on.
     */
    public static final BaseEvent getGeneralEvent(JSONObject message) {
        BaseEvent event = null;

        try {
            event = ObjectParserHelper.getGeneralEvent(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return event;
    }

    public static final BaseParkingEvent getParkingEvent(JSONObject message) {
        BaseParkingEvent event = null;

        try {
            event = ObjectParserHelper.getParkingEvent(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return event;
    }

    /**
     * Builds a new ParseHelper on every call.
     */
    public static final SlowMovingVehicleEvent getSlowMovingVehicleEvent(JSONObject message) {
        SlowMovingVehicleEvent event = null;

        try {
            event = (new ParseHelper()).getSlowMovingVehicleEvent(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return event;
    }

    /**
     * Delegates the whole decision to ObjectParserHelper.isEvent.
     */
    public static final boolean isCITSEvent(JSONObject message) {
        return ObjectParserHelper.isEvent(message);
    }

    /**
     * Matches through ObjectParserHelper.isCurrentType against the literal type name, as the other
     * string-typed checks below also do.
     */
    public static final boolean isCancelRouteResponse(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "CancelRouteResponse");
    }

    /**
     * Also returns true for a message that isOBUHelloResponse accepts, since that check requires
     * this same module type plus a timestamp, so test isOBUHelloResponse first to tell the two
     * apart.
     */
    public static final boolean isClientUpdateResponse(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.CLIENT_UPDATE.getType());
    }

    public static final boolean isConnectionStatusUpdate(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.CONNECTION_STATUS_UPDATE.getType());
    }

    public static final boolean isCustomGPSInterval(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "PositionRate");
    }

    public static final boolean isDriverServiceTimesResponse(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.DRIVER_SERVICE_TIMES.getType());
    }

    public static final boolean isErrorEvent(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "ErrorType");
    }

    public static final boolean isEventDeletion(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "EventDeletion");
    }

    public static final boolean isEventSyncRequest(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "EventSyncListRequest");
    }

    /**
     * Both the status and the type keys must be present, and type must equal HealthCheckResponse
     * exactly; status is checked only for presence.
     */
    public static final boolean isHealthCheckResponse(JSONObject message) {
        try {
            if (!message.has("status") || !message.has("type")) {
                return false;
            } else {
                return Objects.equals(message.getString("type"), "HealthCheckResponse");
            }
        } catch (JSONException ignore) {
            ignore.printStackTrace();
            return false;
        }
    }

    public static final boolean isOBUHelloResponse(JSONObject message) {
        // Uses ObjectParserHelper.isTimestamp, not the isTimestamp method in this class.
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.CLIENT_UPDATE.getType()) && ObjectParserHelper.isTimestamp(message);
    }

    public static final boolean isOBUTypeCITS(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.CITS.getType());
    }

    public static final boolean isOBUTypeCompany(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.COMPANY.getType());
    }

    public static final boolean isOBUTypeEcho(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.ECHO.getType());
    }

    public static final boolean isOBUTypeFleetDispatchMessage(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.FLEET_DISPATCH_MESSAGE.getType());
    }

    public static final boolean isOBUTypeFleetMetadata(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.FLEET_META.getType());
    }

    public static final boolean isOBUTypeGPS(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.GPS.getType());
    }

    public static final boolean isOBUTypeJob(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.JOB.getType());
    }

    public static final boolean isOBUTypeNavigation(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.NAVIGATION.getType());
    }

    public static final boolean isOBUTypeTruckParking(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.TRUCK_PARKING.getType());
    }

    public static final boolean isPingRequest(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "Ping");
    }

    /**
     * Returns true only when both keys exist, type is DeviceRegistrationReply and registered reads
     * as true; for example, {"type":"DeviceRegistrationReply","registered":false} gives false, and
     * a missing registered key gives false without reading type.
     */
    public static final boolean isRegistrationDone(JSONObject message) {
        try {
            if (!message.has("registered") || !message.has("type")) {
                return false;
            } else {
                return Objects.equals(message.getString("type"), "DeviceRegistrationReply") && message.getBoolean("registered");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final boolean isRouteStoppedNotification(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "RouteStoppedNotification");
    }

    public static final boolean isSetRouteResponse(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "SetRouteResponse");
    }

    /**
     * Unlike getSlowMovingVehicleEvent, this lets a JSONException from parsing reach the caller,
     * and it parses the whole event only to test the result for null.
     */
    public static final boolean isSlowMovingVehicleEvent(JSONObject message) throws JSONException {
        return (new ParseHelper()).getSlowMovingVehicleEvent(message) != null;
    }

    public static final boolean isSpeedTrapEventResponse(JSONObject message) {
        return ObjectParserHelper.isOBUType(message, OBUProxyModule.SPEED_TRAP_EVENT.getType());
    }

    /**
     * Delegates to ObjectParserHelper.isServerEventSyncListRequest, unlike isEventSyncRequest,
     * which matches the EventSyncListRequest type name.
     */
    public static final boolean isSyncRequest(JSONObject message) {
        return ObjectParserHelper.isServerEventSyncListRequest(message);
    }

    /**
     * The type value is matched exactly and case-sensitively; a missing type key gives false.
     */
    public static final boolean isTLCPriorityResponse(JSONObject message) {
        try {
            if (message.has("type")) {
                return Objects.equals(message.getString("type"), "TLC-Priority-Response-Type");
            } else {
                return false;
            }
        } catch (JSONException ignore) {
            ignore.printStackTrace();
            return false;
        }
    }

    /**
     * A ParkingsTripAdviceResponse never counts as timestamped, even with a timestamp key. Any
     * other message needs only the timestamp key, so {"timestamp":"now"} with no type at all gives
     * true.
     */
    public static final boolean isTimestamp(JSONObject message) {
        try {
            if (message.has("type") && message.getString("type").equals("ParkingsTripAdviceResponse")) {
                return false;
            }

            return message.has("timestamp") && message.getString("timestamp") != null;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean isTyrePressureMeasurement(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "TyrePressureMeasurement");
    }

    /**
     * Reads the Msg key, with a capital M, and compares it case-sensitively with the lowercase
     * value welcome.
     */
    public static final boolean isWelcome(JSONObject message) {
        try {
            if (message.has("Msg")) {
                return Objects.equals(message.getString("Msg"), "welcome");
            } else {
                return false;
            }
        } catch (JSONException ignore) {
            ignore.printStackTrace();
            return false;
        }
    }

    /**
     * Counterpart to isCustomGPSInterval, matching the ResetPositionRate type instead of
     * PositionRate.
     */
    public static final boolean shouldResetCustomGPSInterval(JSONObject message) {
        return ObjectParserHelper.isCurrentType(message, "ResetPositionRate");
    }

    /**
     * Encodes the compact JSON text as UTF-8 and then as Base64 with Android's DEFAULT flag, which
     * breaks lines at 76 characters and ends with a newline; for example, {} gives "e30=\n".
     */
    public static final String toBase64(JSONObject message) {
        byte[] encodedBytes = null;

        try {
            encodedBytes = message.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
        }

        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }
}
