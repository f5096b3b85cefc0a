/*
 * Bridges typed maneuver data and the string-keyed calls that PathNode sends. Enum directions
 * become text names, and JSON argument lists become RoadInfo records. Route requests go out as a
 * Start call whose reply lines are flattened into one stream, and setting changes are queued as a
 * Set call.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ManeuverClient extends PathNode {

    /**
     * Maps by ordinal, so the enum's declaration order must match this table, for example 5 is
     * UturnLeft and 12 is UturnRight; any ordinal outside 0 to 14 throws ExceptionWithCode(14).
     */
    public static String directionName(ManeuverDirection direction) {
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            return "Empty";
        }
        if (ordinal == 1) {
            return "Straight";
        }
        if (ordinal == 2) {
            return "SlightRight";
        }
        if (ordinal == 3) {
            return "Right";
        }
        if (ordinal == 4) {
            return "HardRight";
        }
        if (ordinal == 5) {
            return "UturnLeft";
        }
        switch (ordinal) {
            case 6:
                return "HardLeft";
            case 7:
                return "Left";
            case 8:
                return "SlightLeft";
            case 9:
                return "MergeRight";
            case 10:
                return "MergeLeft";
            case 11:
                return "MergeLanes";
            case 12:
                return "UturnRight";
            case 13:
                return "SecondRight";
            case 14:
                return "SecondLeft";
            default:
                throw new ExceptionWithCode(14);
        }
    }

    /**
     * Copies the ArgList items into a presized list, then reads nine named fields from each item
     * into one RoadInfo, keeping item order; the getter results are passed on unchanged.
     */
    public static ArrayList toRouteItems(ArgList list) {
        ArrayList items = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(list));
        for (JsonObjectWrapper item : (List<JsonObjectWrapper>) list.items) {
            items.add(item);
        }
        ArrayList routeItems = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(items));
        for (JsonObjectWrapper item : (ArrayList<JsonObjectWrapper>) items) {
            String name = item.getString("name");
            String houseNumberId = item.getString("house_number_id");
            Integer routeType = item.getInteger("route_type");
            String shieldNumber = item.getString("shield_number");
            Integer priority = item.getInteger("priority");
            String unabbreviated = item.getString("unabbreviated");
            String languageCode = item.getString("language_code");
            String phoneme = item.getString("phoneme");
            String phonemeFormat = item.getString("phoneme_format");
            // RoadInfo takes the seven strings first and the two integers, route_type then
            // priority, last, which differs from the order they are read in.
            routeItems.add(new RoadInfo(name, houseNumberId, shieldNumber, unabbreviated, languageCode, phoneme, phonemeFormat, routeType, priority));
        }
        return routeItems;
    }

    public ManeuverClient(PathElement parent, String str, Transport client) {
        super(parent, str, client);
    }

    public Observable2 requestManeuverRoute(String str, MonitorRequest monitor) {
        // The value of EnumUtil.ordinal(1) picks the mode: 0 gives FromManeuver, 1 gives
        // ToManeuver, anything else throws ExceptionWithCode(14).
        int u = EnumUtil.ordinal(1);

        String mode;
        if (u == 0) {
            mode = "FromManeuver";
        } else {
            if (u != 1) {
                throw new ExceptionWithCode(14);
            }
            mode = "ToManeuver";
        }

        java.util.LinkedHashMap request = new java.util.LinkedHashMap();
        request.put("mode", mode);
        request.put("first_route_index", 0);
        request.put("last_route_index", 1);
        request.put("monitor", monitor);
        // A null, empty or all-blank id sends null; otherwise the id, untrimmed, is wrapped in
        // Cor3Value.
        request.put("instruction_id", (str == null || str.trim().isEmpty()) ? null : new Cor3Value(str));
        // Each reply line gives a stream of its own (one instruction, or none for the closing status).
        return Observable2.wrap(observeCall("Start", request)).concatMap(new FunctionAdapter(14, new SwitchFunction(this, 26)));
    }

    public void setParams(SettingState... next) {
        // Queues a list over a copy of the varargs array, so later changes to the caller's array
        // do not reach the queued call.
        enqueue("Set", Arrays.asList(Arrays.copyOf(next, next.length)));
    }
}
