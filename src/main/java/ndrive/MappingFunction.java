/*
 * Packs many one-argument functions into one Kotlin lambda class: switching_field picks the branch
 * invoke runs, and apply forwards to invoke so one instance serves every implemented interface.
 * The static block builds one shared instance per listed code, all with arity 1, and DEFAULT is
 * the same object as FUNCTION_TYPE_21. Branches read sign cells, alarms, offers, traffic items,
 * cell identities, review JSON and request results. Each casts its argument, so an instance must
 * only receive the type its code expects.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class MappingFunction extends Lambda implements Invoker, kotlin.jvm.functions.Function1, Reducer {

    /** Maps any value to Unit: a bare "something changed" signal (code 21). */
    public static final MappingFunction DEFAULT;
    public static final MappingFunction FUNCTION_TYPE_0;
    public static final MappingFunction FUNCTION_TYPE_1;
    public static final MappingFunction FUNCTION_TYPE_2;
    public static final MappingFunction FUNCTION_TYPE_3;
    public static final MappingFunction FUNCTION_TYPE_4;
    public static final MappingFunction FUNCTION_TYPE_5;
    public static final MappingFunction FUNCTION_TYPE_6;
    public static final MappingFunction FUNCTION_TYPE_7;
    public static final MappingFunction FUNCTION_TYPE_8;
    public static final MappingFunction FUNCTION_TYPE_9;
    public static final MappingFunction FUNCTION_TYPE_10;
    public static final MappingFunction FUNCTION_TYPE_11;
    public static final MappingFunction FUNCTION_TYPE_12;
    public static final MappingFunction FUNCTION_TYPE_13;
    public static final MappingFunction FUNCTION_TYPE_14;
    public static final MappingFunction FUNCTION_TYPE_15;
    public static final MappingFunction FUNCTION_TYPE_16;
    public static final MappingFunction FUNCTION_TYPE_19;
    public static final MappingFunction FUNCTION_TYPE_21;
    public static final MappingFunction FUNCTION_TYPE_22;
    public static final MappingFunction FUNCTION_TYPE_23;
    public static final MappingFunction FUNCTION_TYPE_24;
    public static final MappingFunction FUNCTION_TYPE_25;
    public static final MappingFunction FUNCTION_TYPE_26;
    public static final MappingFunction FUNCTION_TYPE_27;
    public static final MappingFunction FUNCTION_TYPE_28;
    public static final MappingFunction FUNCTION_TYPE_29;
    // Selects which mapping invoke() applies.
    public final int switching_field;

    static {
        MappingFunction function_type_0 = new MappingFunction(1, 0);
        FUNCTION_TYPE_0 = function_type_0;
        FUNCTION_TYPE_1 = new MappingFunction(1, 1);
        FUNCTION_TYPE_2 = new MappingFunction(1, 2);
        FUNCTION_TYPE_3 = new MappingFunction(1, 3);
        FUNCTION_TYPE_4 = new MappingFunction(1, 4);
        FUNCTION_TYPE_5 = new MappingFunction(1, 5);
        FUNCTION_TYPE_6 = new MappingFunction(1, 6);
        FUNCTION_TYPE_7 = new MappingFunction(1, 7);
        FUNCTION_TYPE_8 = new MappingFunction(1, 8);
        FUNCTION_TYPE_9 = new MappingFunction(1, 9);
        FUNCTION_TYPE_10 = new MappingFunction(1, 10);
        FUNCTION_TYPE_11 = new MappingFunction(1, 11);
        FUNCTION_TYPE_12 = new MappingFunction(1, 12);
        FUNCTION_TYPE_13 = new MappingFunction(1, 13);
        FUNCTION_TYPE_14 = new MappingFunction(1, 14);
        FUNCTION_TYPE_15 = new MappingFunction(1, 15);
        FUNCTION_TYPE_16 = new MappingFunction(1, 16);
        FUNCTION_TYPE_19 = new MappingFunction(1, 19);
        FUNCTION_TYPE_21 = new MappingFunction(1, 21);
        DEFAULT = FUNCTION_TYPE_21;
        FUNCTION_TYPE_22 = new MappingFunction(1, 22);
        FUNCTION_TYPE_23 = new MappingFunction(1, 23);
        FUNCTION_TYPE_24 = new MappingFunction(1, 24);
        FUNCTION_TYPE_25 = new MappingFunction(1, 25);
        FUNCTION_TYPE_26 = new MappingFunction(1, 26);
        FUNCTION_TYPE_27 = new MappingFunction(1, 27);
        FUNCTION_TYPE_28 = new MappingFunction(1, 28);
        FUNCTION_TYPE_29 = new MappingFunction(1, 29);
    }

    /**
     * The arity goes to Lambda; the kind stays fixed for the instance's life.
     */
    public MappingFunction(int arity, int kind) {
        super(arity);
        this.switching_field = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handledOrSuccess = true;
        Object found = null;
        switch (this.switching_field) {
            case 0:
                Long shieldPriority = ((SignCell) obj).shieldPriority;
                // Code 0 yields a sort key: a missing priority becomes Long.MAX_VALUE, so it
                // compares after every set priority.
                return shieldPriority == null ? Long.valueOf(Long.MAX_VALUE) : shieldPriority;
            case 1:
                // Codes 1 and 4 both return the route number, 2 and 5 both the route name, and 3
                // the row.
                return ((SignCell) obj).routeNumber;
            case 2:
                return ((SignCell) obj).routeName;
            case 3:
                return ((SignCell) obj).row;
            case 4:
                return ((SignCell) obj).routeNumber;
            case 5:
                return ((SignCell) obj).routeName;
            case 6:
                // Code 6 tests whether the pair's first string has text.
                return ActionBarController.hasText((String) ((Pair2) obj).first);
            case 7:
                // Code 7 only casts, acting as a typed identity.
                return (StoreState) obj;
            case 8:
                return ((Deferred2) obj).getValue();
            case 9:
                // Code 9 scans offers in the map's value order and keeps the first whose buy type
                // is 2; with no match, the Deferred2 wraps null.
                for (Object offer : ((OfferCatalog) obj).offers.values()) {
                    if (((ProductOffer2) offer).buyOptions.type == 2) {
                        found = offer;
                        break;
                    }
                }
                return Deferred2.of(found);
            case 10:
                // Codes 10, 11, 19, 21 to 24 and 26 discard the value and return Unit.
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                Pair2 pair2 = (Pair2) obj;
                String vehicleType = (String) pair2.first;
                long distance = ((Number) pair2.second).longValue();
                // Code 12 gives both keys the same distance; e.g. ("truck", 800) maps the on-route
                // and off-route look-ahead keys, each formed by concat with "truck", to 800.
                return MapFactory.mapOf(new Pair2[]{new Pair2(FragmentTransactions.concat("on_route_look_ahead_distance_", vehicleType), Long.valueOf(distance)), new Pair2(FragmentTransactions.concat("off_route_look_ahead_distance_", vehicleType), Long.valueOf(distance))});
            case 13:
                Deferred2 deferred = (Deferred2) ((Pair2) obj).first;
                // Code 13 returns null when either the deferred or its traffic item is missing.
                if (deferred != null) {
                    TrafficItem trafficItem = (TrafficItem) deferred.getValue();
                    if (trafficItem != null) {
                        found = trafficItem.text();
                    }
                }
                return found;
            case 14:
                return ((Alarm) obj).alarmId;
            case 15:
                String alarmId = ((Alarm) obj).alarmId;
                // Code 15 drops the id's first character and parses the rest; e.g. "A205" gives
                // 205, a null id gives null, and a non-numeric rest throws NumberFormatException.
                return alarmId != null ? Integer.valueOf(alarmId.substring(1)) : null;
            case 16:
                JSONObject json = (JSONObject) obj;
                ArrayList reviews = new ArrayList();
                // Code 16 returns an empty list when the reviews key is absent.
                if (json.has("reviews")) {
                    for (JSONObject review : (Iterable<JSONObject>) ChannelFactory.iterate(JsonPaths.getArray(json, "reviews"))) {
                        String text = review.optString("text", "");
                        String url = review.optString("url", null);
                        String timeCreated = review.optString("time_created", "");
                        String rating = review.optString("rating", null);
                        Date dateFromString;
                        if (ActionBarController.hasText(timeCreated)) {
                            // Timestamps are read as yyyy-MM-dd HH:mm:ss in the PST zone; blank or
                            // unparseable ones leave the date null instead of failing the review.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("PST"));
                            try {
                                dateFromString = simpleDateFormat.parse(timeCreated);
                            } catch (ParseException unused) {
                                dateFromString = null;
                            }
                        } else {
                            dateFromString = null;
                        }
                        JSONObject userObject = review.optJSONObject("user");
                        // Reviews without a user object are skipped rather than added without
                        // author data.
                        if (userObject != null) {
                            String name = userObject.optString("name", null);
                            String imageUrl = ChannelFactory.readString("image_url", userObject);
                            reviews.add(new Review(PoiSource.YELP, url, name, dateFromString, text, imageUrl));
                        }
                    }
                }
                return reviews;
            case 17:
                FragmentUtils.requireNull(obj);
                throw null;
            case 18:
                FragmentUtils.requireNull(obj);
                throw null;
            case 19:
                return Unit.INSTANCE;
            case 20:
                FragmentUtils.requireNull(obj);
                throw null;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Codes 25 and 27 return the mobile country code of a GSM or LTE cell as decimal
                // text.
                return String.valueOf(((CellIdentityGsm) obj).getMcc());
            case 26:
                return Unit.INSTANCE;
            case 27:
                return String.valueOf(((CellIdentityLte) obj).getMcc());
            case 28:
                RequestResult response = (RequestResult) obj;
                // Code 28 is true for StateHolder2 results and for errors wrapping a HandledError,
                // false for other errors, and throws ExceptionWithCode for any other result type.
                if (response instanceof ErrorResult) {
                    if (!(((ErrorResult) response).error instanceof HandledError)) {
                        handledOrSuccess = false;
                    }
                } else if (!(response instanceof StateHolder2)) {
                    throw new ExceptionWithCode(14);
                }
                return Boolean.valueOf(handledOrSuccess);
            default:
                // Code 29 and any other unlisted code report whether the throwable is a
                // SecurityException; a null argument gives false.
                return Boolean.valueOf(((Throwable) obj) instanceof SecurityException);
        }
    }
}
