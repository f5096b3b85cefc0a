/*
 * Classifies incoming server and OBU proxy messages and turns known event types into objects. The
 * is-checks look at the "type" key, read as text for server messages and as a number for OBU proxy
 * envelopes, and at the "info" and "timestamp" keys. getGeneralEvent looks the type text up in
 * EVENT_PARSERS, a table filled once when the class loads, and runs the matching JSON constructor.
 * getParkingEvent does the same for its single parking type. Both return null for a type they do
 * not know.
 */
package landeto.cits.sdk.core.utils;

import java.util.HashMap;
import java.util.Map;

import landeto.cits.sdk.core.model.response.Accident;
import landeto.cits.sdk.core.model.response.AccidentInvestigation;
import landeto.cits.sdk.core.model.response.AccidentWithLorry;
import landeto.cits.sdk.core.model.response.AnimalsOnTheRoad;
import landeto.cits.sdk.core.model.response.BrokenDownLorry;
import landeto.cits.sdk.core.model.response.BrokenDownVehicle;
import landeto.cits.sdk.core.model.response.ClearanceWorks;
import landeto.cits.sdk.core.model.response.DangerousDrivingConditions;
import landeto.cits.sdk.core.model.response.DenseTrafficSurroundingOnramp;
import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.IceOnTheRoad;
import landeto.cits.sdk.core.model.response.IncomingEmergencyVehicle;
import landeto.cits.sdk.core.model.response.MaintenanceWorks;
import landeto.cits.sdk.core.model.response.OilOnTheRoad;
import landeto.cits.sdk.core.model.response.PeopleOnTheRoad;
import landeto.cits.sdk.core.model.response.ResurfacingWorks;
import landeto.cits.sdk.core.model.response.RoadMarkingWorks;
import landeto.cits.sdk.core.model.response.RoadWorks;
import landeto.cits.sdk.core.model.response.SlipperyRoad;
import landeto.cits.sdk.core.model.response.SpillageOnTheRoad;
import landeto.cits.sdk.core.model.response.StaticSpeedLimit;
import landeto.cits.sdk.core.model.response.StationaryEmergencyVehicle;
import landeto.cits.sdk.core.model.response.TrafficCongestion;
import landeto.cits.sdk.core.model.response.AverageSpeedCheck;
import landeto.cits.sdk.core.model.response.ExpressLaneClosed;
import landeto.cits.sdk.core.model.response.ImpactAttenuator;
import landeto.cits.sdk.core.model.response.MobileSpeedTrap;
import landeto.cits.sdk.core.model.response.PoliceSpeedTrap;
import landeto.cits.sdk.core.model.response.SlowMovingMaintenanceVehicle;
import landeto.cits.sdk.core.model.response.SlowMovingVehicle;
import landeto.cits.sdk.core.model.response.TrafficLight;
import landeto.cits.sdk.core.model.response.VMSDanger;
import landeto.cits.sdk.core.model.response.VMSLaneClosed;
import landeto.cits.sdk.core.model.response.VMSLaneDivertLeft;
import landeto.cits.sdk.core.model.response.VMSLaneDivertRight;
import landeto.cits.sdk.core.model.response.VMSLaneOpen;
import landeto.cits.sdk.core.model.response.VMSRestrictionEnd;
import landeto.cits.sdk.core.model.response.VMSSpeedLimit;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent;
import landeto.cits.sdk.core.model.response.parking.tripadvice.ParkingsTripAdviceResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads what kind of message a server or OBU proxy message is, and builds the event object for
 * the event types the SDK knows (keyed by their "type" text, which is each class's TYPE).
 */
public final class ObjectParserHelper {
    /**
     * The event constructors throw the checked JSONException, which java.util.function.Function
     * cannot declare. This interface declares it, so the constructors can be stored as method
     * references and getGeneralEvent can pass the exception on.
     */
    private interface EventParser {
        BaseEvent parse(JSONObject json) throws JSONException;
    }

    /**
     * Filled once by the static block during class initialization and only read afterwards. Keys
     * must be unique, since a second put with the same TYPE would silently replace the first
     * parser.
     */
    private static final Map<String, EventParser> EVENT_PARSERS = new HashMap<>();

    static {
        // Each entry binds a class's TYPE to its JSON constructor, so "type": "AverageSpeedCheck"
        // is built by new AverageSpeedCheck(json). Order does not matter. Types without an entry,
        // such as SlowMovingVehicleDetected, are never built here.
        EVENT_PARSERS.put(AverageSpeedCheck.TYPE, AverageSpeedCheck::new);
        EVENT_PARSERS.put(ImpactAttenuator.TYPE, ImpactAttenuator::new);
        EVENT_PARSERS.put(MobileSpeedTrap.TYPE, MobileSpeedTrap::new);
        EVENT_PARSERS.put(PoliceSpeedTrap.TYPE, PoliceSpeedTrap::new);
        EVENT_PARSERS.put(SlowMovingMaintenanceVehicle.TYPE, SlowMovingMaintenanceVehicle::new);
        EVENT_PARSERS.put(SlowMovingVehicle.TYPE, SlowMovingVehicle::new);
        // TrafficLight throws JSONException when its metadata lacks trafficLightInfo, so such a
        // message makes getGeneralEvent throw instead of returning null.
        EVENT_PARSERS.put(TrafficLight.TYPE, TrafficLight::new);
        EVENT_PARSERS.put(ExpressLaneClosed.TYPE, ExpressLaneClosed::new);
        EVENT_PARSERS.put(VMSDanger.TYPE, VMSDanger::new);
        EVENT_PARSERS.put(VMSLaneClosed.TYPE, VMSLaneClosed::new);
        EVENT_PARSERS.put(VMSLaneDivertLeft.TYPE, VMSLaneDivertLeft::new);
        EVENT_PARSERS.put(VMSLaneDivertRight.TYPE, VMSLaneDivertRight::new);
        EVENT_PARSERS.put(VMSLaneOpen.TYPE, VMSLaneOpen::new);
        EVENT_PARSERS.put(VMSRestrictionEnd.TYPE, VMSRestrictionEnd::new);
        // Also copies the sign's value into limitKph, which is 0 when the event has no VMS data.
        EVENT_PARSERS.put(VMSSpeedLimit.TYPE, VMSSpeedLimit::new);
        EVENT_PARSERS.put(Accident.TYPE, Accident::new);
        EVENT_PARSERS.put(AccidentInvestigation.TYPE, AccidentInvestigation::new);
        EVENT_PARSERS.put(AccidentWithLorry.TYPE, AccidentWithLorry::new);
        EVENT_PARSERS.put(AnimalsOnTheRoad.TYPE, AnimalsOnTheRoad::new);
        EVENT_PARSERS.put(BrokenDownLorry.TYPE, BrokenDownLorry::new);
        EVENT_PARSERS.put(BrokenDownVehicle.TYPE, BrokenDownVehicle::new);
        EVENT_PARSERS.put(ClearanceWorks.TYPE, ClearanceWorks::new);
        EVENT_PARSERS.put(DangerousDrivingConditions.TYPE, DangerousDrivingConditions::new);
        EVENT_PARSERS.put(DenseTrafficSurroundingOnramp.TYPE, DenseTrafficSurroundingOnramp::new);
        EVENT_PARSERS.put(GhostDriver.TYPE, GhostDriver::new);
        EVENT_PARSERS.put(IceOnTheRoad.TYPE, IceOnTheRoad::new);
        EVENT_PARSERS.put(IncomingEmergencyVehicle.TYPE, IncomingEmergencyVehicle::new);
        EVENT_PARSERS.put(MaintenanceWorks.TYPE, MaintenanceWorks::new);
        EVENT_PARSERS.put(OilOnTheRoad.TYPE, OilOnTheRoad::new);
        EVENT_PARSERS.put(PeopleOnTheRoad.TYPE, PeopleOnTheRoad::new);
        EVENT_PARSERS.put(ResurfacingWorks.TYPE, ResurfacingWorks::new);
        EVENT_PARSERS.put(RoadMarkingWorks.TYPE, RoadMarkingWorks::new);
        EVENT_PARSERS.put(RoadWorks.TYPE, RoadWorks::new);
        EVENT_PARSERS.put(SlipperyRoad.TYPE, SlipperyRoad::new);
        EVENT_PARSERS.put(SpillageOnTheRoad.TYPE, SpillageOnTheRoad::new);
        // Takes limitKph from the traffic properties' maxAllowed, which is 0 when they are absent.
        EVENT_PARSERS.put(StaticSpeedLimit.TYPE, StaticSpeedLimit::new);
        EVENT_PARSERS.put(StationaryEmergencyVehicle.TYPE, StationaryEmergencyVehicle::new);
        EVENT_PARSERS.put(TrafficCongestion.TYPE, TrafficCongestion::new);
    }

    /**
     * Only static methods, so it is never instantiated.
     */
    private ObjectParserHelper() {
    }

    /** True when the message's "type" text is the given one. */
    public static boolean isCurrentType(JSONObject message, String type) {
        // With a null fallback a missing "type" gives null, and type.equals(null) is false, so a
        // message without a type never matches. The argument must not be null.
        return type.equals(message.optString("type", null));
    }

    /** True when the message is an OBU proxy envelope whose numeric "type" is the given module. */
    public static boolean isOBUType(JSONObject message, int type) {
        // Reads the raw value, so only a JSON number matches: "type": 3 matches module 3, but the
        // text "3" does not. intValue drops any fraction, so 3.7 also matches 3.
        Object value = message.opt("type");
        return value instanceof Number && ((Number) value).intValue() == type;
    }

    public static boolean isTimestamp(JSONObject message) {
        // A "timestamp" key holding JSON null counts as no timestamp.
        return message.has("timestamp") && !message.isNull("timestamp");
    }

    /** A CITS event: a typed message with an "info" object, or a parking message. */
    public static boolean isEvent(JSONObject message) {
        // Any "type" value passes the first test. info must be a JSON object, because
        // optJSONObject gives null for other kinds. Parking trip advice messages count as events
        // even without info.
        return message.has("type")
                && (message.optJSONObject("info") != null || isCurrentType(message, ParkingsTripAdviceResponse.TYPE));
    }

    public static boolean isServerEventSyncListRequest(JSONObject message) {
        return isCurrentType(message, "EventSyncListRequest");
    }

    /** The event of a known type, or null for any other type. */
    public static BaseEvent getGeneralEvent(JSONObject message) throws JSONException {
        // Unlike the is-checks, getString throws JSONException when "type" is missing, so check
        // isEvent first. A type text with no entry returns null without parsing.
        EventParser parser = EVENT_PARSERS.get(message.getString("type"));
        // Each call builds a new object, and a JSONException from the event constructor passes
        // through to the caller.
        return parser == null ? null : parser.parse(message);
    }

    /** The parking message of a known type, or null for any other type. */
    public static BaseParkingEvent getParkingEvent(JSONObject message) throws JSONException {
        // Any other type, or a missing type, gives null.
        if (isCurrentType(message, ParkingsTripAdviceResponse.TYPE)) {
            return new ParkingsTripAdviceResponse(message);
        }
        return null;
    }
}
