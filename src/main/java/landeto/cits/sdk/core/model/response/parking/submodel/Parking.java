/*
 * Builds a full parking-facility model from one JSON object by walking the tree from the top: the
 * Parking constructor reads scalar fields and hands each nested object or array to an inner class
 * constructor, which may build its own children in turn. The inner classes are non-static, so each
 * one is created through its enclosing instance; this is what lets Pricing call the outer
 * getFreeTexts helper. Required keys are read with getters and throw JSONException when absent,
 * while optional ones are guarded by has or read with opt defaults, leaving null arrays for
 * missing lists. A failing geojson parse is logged instead of aborting.
 */
package landeto.cits.sdk.core.model.response.parking.submodel;

import android.util.Log;

import landeto.cits.sdk.core.model.response.generalObjects.FreeTextWhat;

import com.cocoahero.android.geojson.GeoJSONObject;

import java.util.HashMap;
import java.util.Iterator;

import com.cocoahero.android.geojson.GeoJSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic {@link Parking} object
 */
public class Parking {
    /**
     * Log tag used by the outer class and, through inner-class access, by Where.
     */
    private static final String TAG = "Parking";

    public String id;
    /**
     * Set to -1 when the key is missing, unlike totalCapacity and fullThreshold, which fall back
     * to 0.
     */
    public int capacity;
    public boolean vehicleFits;
    public String sourceID;
    public String name;
    public String country;
    /**
     * Null when the JSON has no where object; likewise each array below stays null when its key is
     * absent, so callers must check for null rather than expect empty arrays.
     */
    public Where where;
    public OpeningHours[] openingHours;
    public Pricing[] pricing;
    public Facility[] facilities;
    public Gate[] gates;
    public Contact[] contacts;
    public FreeTextWhat[] freeTextWhats;
    public Limits limits;
    public int totalCapacity;
    public boolean reservable;
    public int fullThreshold;
    public int version;
    public String[] vehicleTypes;
    /**
     * Keyed by the names found in the subCapacities object; null when that object is absent.
     */
    public HashMap<String, Integer> subCapacities;

    /**
     * Leaves every field at its default: null references, zero numbers and false flags.
     */
    public Parking() {
    }

    /**
     * ID, sourceID and name are required: getString throws JSONException if any of them is
     * missing, and the object is not built. Everything else is optional.
     */
    public Parking(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getString("ID");
        capacity = jsonObject.optInt("capacity", -1);
        vehicleFits = jsonObject.optBoolean("vehicleFits", false);
        sourceID = jsonObject.getString("sourceID");
        name = jsonObject.getString("name");
        // optString without a fallback gives an empty string, never null, when country is missing.
        country = jsonObject.optString("country");
        if (jsonObject.has("where")) {
            where = new Where(jsonObject.getJSONObject("where"));
        }
        if (jsonObject.has("openingHours")) {
            JSONArray openingHoursJson = jsonObject.getJSONArray("openingHours");
            // Arrays are sized from the JSON length and filled by index, so their order matches
            // the response; an empty JSON array yields a zero-length array, not null.
            openingHours = new OpeningHours[openingHoursJson.length()];
            for (int i = 0; i < openingHoursJson.length(); i++) {
                openingHours[i] = new OpeningHours(openingHoursJson.getJSONObject(i));
            }
        }
        if (jsonObject.has("pricing")) {
            JSONArray pricingJson = jsonObject.getJSONArray("pricing");
            pricing = new Pricing[pricingJson.length()];
            for (int i = 0; i < pricingJson.length(); i++) {
                pricing[i] = new Pricing(pricingJson.getJSONObject(i));
            }
        }
        if (jsonObject.has("facilities")) {
            JSONArray facilitiesJson = jsonObject.getJSONArray("facilities");
            facilities = new Facility[facilitiesJson.length()];
            for (int i = 0; i < facilitiesJson.length(); i++) {
                facilities[i] = new Facility(facilitiesJson.getJSONObject(i));
            }
        }
        if (jsonObject.has("gates")) {
            JSONArray gatesJson = jsonObject.getJSONArray("gates");
            gates = new Gate[gatesJson.length()];
            for (int i = 0; i < gatesJson.length(); i++) {
                gates[i] = new Gate(gatesJson.getJSONObject(i));
            }
        }
        if (jsonObject.has("contacts")) {
            JSONArray contactsJson = jsonObject.getJSONArray("contacts");
            contacts = new Contact[contactsJson.length()];
            for (int i = 0; i < contactsJson.length(); i++) {
                contacts[i] = new Contact(contactsJson.getJSONObject(i));
            }
        }
        if (jsonObject.has("freeText")) {
            // The JSON key is freeText, while the field is named freeTextWhats.
            freeTextWhats = getFreeTexts(jsonObject.getJSONArray("freeText"));
        }
        if (jsonObject.has("limits")) {
            limits = new Limits(jsonObject.getJSONObject("limits"));
        }
        // These opt reads fall back to 0 or false, so a missing value cannot be told apart from a
        // real zero or false.
        totalCapacity = jsonObject.optInt("totalCapacity");
        reservable = jsonObject.optBoolean("reservable");
        fullThreshold = jsonObject.optInt("fullThreshold");
        version = jsonObject.optInt("version");
        if (jsonObject.has("vehicleTypes")) {
            JSONArray vehicleTypesJson = jsonObject.getJSONArray("vehicleTypes");
            vehicleTypes = new String[vehicleTypesJson.length()];
            for (int i = 0; i < vehicleTypesJson.length(); i++) {
                // Each element must be a JSON string, because the value is cast directly; any
                // other type raises ClassCastException.
                vehicleTypes[i] = (String) vehicleTypesJson.get(i);
            }
        }
        if (jsonObject.has("subCapacities")) {
            JSONObject subCapacitiesJson = jsonObject.getJSONObject("subCapacities");
            subCapacities = new HashMap<>();
            // Keys are copied from the JSON object into a HashMap, whose iteration order is
            // unspecified.
            Iterator<String> keys = subCapacitiesJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // The value is cast to Integer, so the parser must have stored it as one; for
                    // example {"car": 40, "ev": 5} yields car to 40 and ev to 5. The catch handles
                    // only JSONException, so a failed cast still leaves the constructor.
                    subCapacities.put(key, (Integer) subCapacitiesJson.get(key));
                } catch (JSONException e) {
                    Log.e(TAG, "Error", e);
                }
            }
        }
    }

    /**
     * Turns each element of a freeText array into a FreeTextWhat, keeping order; elements must be
     * JSON objects because of the direct cast. Used by the outer constructor and by Pricing, which
     * reaches it as an inner class.
     */
    private FreeTextWhat[] getFreeTexts(JSONArray freeTextJSON) throws JSONException {
        int arrayLength = freeTextJSON.length();
        FreeTextWhat[] freeTextArray = new FreeTextWhat[arrayLength];
        for (int i = 0; i < arrayLength; i++) {
            JSONObject jsonObject = (JSONObject) freeTextJSON.get(i);
            freeTextArray[i] = new FreeTextWhat(jsonObject);
        }

        return freeTextArray;
    }

    /**
     * Location of the parking or of a gate, given as GeoJSON plus an optional list of WGS84
     * points.
     */
    public class Where {
        public GeoJSONObject geoJSON;
        public WGS84[] wgs84s;

        public Where(JSONObject jsonObject) throws JSONException {
            // geojson is parsed inside a catch-all: if the key is missing or the GeoJSON cannot be
            // parsed, the error is logged together with the whole object and geoJSON stays null,
            // while wgs84 is still read.
            try {
                geoJSON = GeoJSON.parse(jsonObject.getJSONObject("geojson"));
            } catch (Exception e) {
                Log.e(TAG, "Error while parsing json: " + jsonObject.toString(), e);
            }
            if (jsonObject.has("wgs84")) {
                JSONArray wgs84Json = jsonObject.getJSONArray("wgs84");
                wgs84s = new WGS84[wgs84Json.length()];
                for (int i = 0; i < wgs84Json.length(); i++) {
                    wgs84s[i] = new WGS84(wgs84Json.getJSONObject(i));
                }
            }
        }

        /**
         * address is optional and becomes empty when missing, but lat and lng are required; the
         * key here is lng, not lon as in TrafficLightInfo.
         */
        public class WGS84 {
            public String address;
            public double lat;
            public double lng;

            public WGS84(JSONObject jsonObject) throws JSONException {
                address = jsonObject.optString("address");
                lat = jsonObject.getDouble("lat");
                lng = jsonObject.getDouble("lng");
            }
        }
    }

    /**
     * One opening-hours rule covering some vehicle types, weekly recurrences and special dates;
     * absent lists stay null and exitPossible falls back to false.
     */
    public class OpeningHours {
        public String[] vehicleTypes;
        public Recurrence[] recurrences;
        public boolean exitPossible;
        public String[] specialDates;

        public OpeningHours(JSONObject jsonObject) throws JSONException {
            if (jsonObject.has("vehicleTypes")) {
                JSONArray vehicleTypesJson = jsonObject.getJSONArray("vehicleTypes");
                vehicleTypes = new String[vehicleTypesJson.length()];
                for (int i = 0; i < vehicleTypesJson.length(); i++) {
                    vehicleTypes[i] = (String) vehicleTypesJson.get(i);
                }
            }
            if (jsonObject.has("recurrences")) {
                JSONArray recurrencesJson = jsonObject.getJSONArray("recurrences");
                recurrences = new Recurrence[recurrencesJson.length()];
                for (int i = 0; i < recurrencesJson.length(); i++) {
                    recurrences[i] = new Recurrence(recurrencesJson.getJSONObject(i));
                }
            }
            exitPossible = jsonObject.optBoolean("exitPossible");
            if (jsonObject.has("specialDates")) {
                JSONArray specialDatesJson = jsonObject.getJSONArray("specialDates");
                specialDates = new String[specialDatesJson.length()];
                for (int i = 0; i < specialDatesJson.length(); i++) {
                    specialDates[i] = (String) specialDatesJson.get(i);
                }
            }
        }

        /**
         * All three keys are required here, so a recurrence missing start, stop or weekday aborts
         * the whole Parking parse; Amount.Recurrence below reads the same keys leniently.
         */
        public class Recurrence {
            public String start;
            public String stop;
            public String weekday;

            public Recurrence(JSONObject jsonObject) throws JSONException {
                start = jsonObject.getString("start");
                stop = jsonObject.getString("stop");
                weekday = jsonObject.getString("weekday");
            }
        }
    }

    /**
     * One price scheme: type and currency fall back to empty strings, and lists stay null when
     * absent.
     */
    public class Pricing {
        public String type;
        public String currency;
        public FreeTextWhat[] freeTextWhats;
        public String[] vehicleTypes;
        public PaymentMethod[] paymentMethods;
        public String[] specialDates;
        /**
         * Maps each key of the amounts object to its array of Amount entries.
         */
        public HashMap<String, Amount[]> amounts;
        public double maximumDaysCharge;

        public Pricing(JSONObject jsonObject) throws JSONException {
            type = jsonObject.optString("type");
            currency = jsonObject.optString("currency");
            if (jsonObject.has("freeText")) {
                freeTextWhats = getFreeTexts(jsonObject.getJSONArray("freeText"));
            }
            if (jsonObject.has("vehicleTypes")) {
                JSONArray vehicleTypesJson = jsonObject.getJSONArray("vehicleTypes");
                vehicleTypes = new String[vehicleTypesJson.length()];
                for (int i = 0; i < vehicleTypesJson.length(); i++) {
                    vehicleTypes[i] = (String) vehicleTypesJson.get(i);
                }
            }
            if (jsonObject.has("paymentMethods")) {
                JSONArray paymentMethodsJson = jsonObject.getJSONArray("paymentMethods");
                paymentMethods = new PaymentMethod[paymentMethodsJson.length()];
                for (int i = 0; i < paymentMethodsJson.length(); i++) {
                    paymentMethods[i] = new PaymentMethod(paymentMethodsJson.getJSONObject(i));
                }
            }
            if (jsonObject.has("specialDates")) {
                JSONArray specialDateJson = jsonObject.getJSONArray("specialDates");
                specialDates = new String[specialDateJson.length()];
                for (int i = 0; i < specialDateJson.length(); i++) {
                    specialDates[i] = (String) specialDateJson.get(i);
                }
            }
            if (jsonObject.has("amounts")) {
                amounts = fillAmounts(jsonObject.getJSONObject("amounts"));
            }
            // optDouble without a fallback yields NaN, not 0, when the key is missing.
            maximumDaysCharge = jsonObject.optDouble("maximumDaysCharge");
        }

        /**
         * Each key of amounts must hold an array of objects: for example {"day": [{...}, {...}]}
         * becomes day mapped to two Amount objects. A value that is not an array throws
         * JSONException and aborts the parse.
         */
        private HashMap<String, Amount[]> fillAmounts(JSONObject amountsJson) throws JSONException {
            HashMap<String, Amount[]> amountsHashMap = new HashMap<>();
            Iterator<String> keys = amountsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                amountsHashMap.put(key, getAmountArray(amountsJson.getJSONArray(key)));
            }
            return amountsHashMap;
        }

        private Amount[] getAmountArray(JSONArray amountsJson) throws JSONException {
            Amount[] amountArray = new Amount[amountsJson.length()];
            for (int i = 0; i < amountsJson.length(); i++) {
                amountArray[i] = new Amount(amountsJson.getJSONObject(i));
            }
            return amountArray;
        }

        /**
         * method falls back to an empty string; brands stays null when absent, and each brand must
         * be a JSON string because of the cast.
         */
        public class PaymentMethod {
            public String method;
            public String[] brands;

            public PaymentMethod(JSONObject jsonObject) throws JSONException {
                method = jsonObject.optString("method");
                if (jsonObject.has("brands")) {
                    JSONArray brandsJson = jsonObject.getJSONArray("brands");
                    brands = new String[brandsJson.length()];
                    for (int i = 0; i < brandsJson.length(); i++) {
                        brands[i] = (String) brandsJson.get(i);
                    }
                }
            }
        }

        public class Amount {
            public long durationFrom;
            public long durationUntil;
            public long duration;
            public Recurrence[] recurrences;

            public Amount(JSONObject jsonObject) throws JSONException {
                // The three durations fall back to 0 when their keys are missing.
                durationFrom = jsonObject.optLong("durationFrom");
                durationUntil = jsonObject.optLong("durationUntil");
                duration = jsonObject.optLong("duration");
                if (jsonObject.has("recurrences")) {
                    JSONArray recurrencesJson = jsonObject.getJSONArray("recurrences");
                    recurrences = new Recurrence[recurrencesJson.length()];
                    for (int i = 0; i < recurrencesJson.length(); i++) {
                        recurrences[i] = new Recurrence(recurrencesJson.getJSONObject(i));
                    }
                }
            }

            /**
             * Lenient twin of OpeningHours.Recurrence: missing keys become empty strings, and this
             * constructor cannot throw JSONException.
             */
            public class Recurrence {
                public String start;
                public String stop;
                public String weekday;

                public Recurrence(JSONObject jsonObject) {
                    start = jsonObject.optString("start");
                    stop = jsonObject.optString("stop");
                    weekday = jsonObject.optString("weekday");
                }
            }
        }
    }

    /**
     * Reuses the outer OpeningHours class, so its recurrences follow the same strict rules and can
     * fail the whole parse.
     */
    public class Facility {
        public String name;
        public boolean open;
        public String operator;
        public OpeningHours[] openingHours;

        public Facility(JSONObject jsonObject) throws JSONException {
            name = jsonObject.optString("name");
            open = jsonObject.optBoolean("open");
            operator = jsonObject.optString("operator");
            if (jsonObject.has("openingHours")) {
                JSONArray openingHoursJson = jsonObject.getJSONArray("openingHours");
                openingHours = new OpeningHours[openingHoursJson.length()];
                for (int i = 0; i < openingHoursJson.length(); i++) {
                    openingHours[i] = new OpeningHours(openingHoursJson.getJSONObject(i));
                }
            }
        }
    }

    public class Gate {
        public Where where;
        public boolean open;
        public String[] vehicleTypes;

        /**
         * Unlike the parking's own where, a gate's where is required: getJSONObject throws
         * JSONException if it is missing.
         */
        public Gate(JSONObject jsonObject) throws JSONException {
            where = new Where(jsonObject.getJSONObject("where"));
            open = jsonObject.optBoolean("open");
            if (jsonObject.has("vehicleTypes")) {
                JSONArray vehicleTypesJson = jsonObject.getJSONArray("vehicleTypes");
                vehicleTypes = new String[vehicleTypesJson.length()];
                for (int i = 0; i < vehicleTypesJson.length(); i++) {
                    vehicleTypes[i] = (String) vehicleTypesJson.get(i);
                }
            }
        }
    }

    /**
     * Every field falls back to an empty string, so a contact never holds nulls and its
     * constructor cannot throw JSONException.
     */
    public class Contact {
        public String name;
        public String fax;
        public String phone;
        public String email;
        public String availableStart;
        public String availableEnd;

        public Contact(JSONObject jsonObject) {
            name = jsonObject.optString("name");
            fax = jsonObject.optString("fax");
            phone = jsonObject.optString("phone");
            email = jsonObject.optString("email");
            availableStart = jsonObject.optString("availableStart");
            availableEnd = jsonObject.optString("availableEnd");
        }
    }

    public class Limits {
        /**
         * Stored for any absent limit, so a missing limit reads as -1.0 rather than 0.
         */
        public static final double UNKNOWN_VALUE = -1.00;
        public double minHeightM;
        public double maxHeightM;
        public double minWidthM;
        public double maxWidthM;
        public double minWeightKg;
        public double maxWeightKg;
        public double minLengthM;
        public double maxLengthM;

        /**
         * Each limit is read on its own: for example {"maxHeightM": 2.1} gives maxHeightM 2.1 and
         * -1.0 for the other seven fields.
         */
        public Limits(JSONObject jsonObject) {
            minHeightM = jsonObject.optDouble("minHeightM", UNKNOWN_VALUE);
            maxHeightM = jsonObject.optDouble("maxHeightM", UNKNOWN_VALUE);
            minWidthM = jsonObject.optDouble("minWidthM", UNKNOWN_VALUE);
            maxWidthM = jsonObject.optDouble("maxWidthM", UNKNOWN_VALUE);
            minWeightKg = jsonObject.optDouble("minWeightKg", UNKNOWN_VALUE);
            maxWeightKg = jsonObject.optDouble("maxWeightKg", UNKNOWN_VALUE);
            minLengthM = jsonObject.optDouble("minLengthM", UNKNOWN_VALUE);
            maxLengthM = jsonObject.optDouble("maxLengthM", UNKNOWN_VALUE);
        }
    }
}
