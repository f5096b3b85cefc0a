/*
 * One class implements five functional interfaces, and the int kind chosen at construction decides
 * which body each interface method runs. The one-argument apply hands most of its kinds to
 * transform, test hands kinds 26 and 28 there too, and combine sends kinds 2, 6 and 29 to the
 * two-argument apply and every other kind to call. Every dispatching method has a default branch
 * that catches any kind it does not name. An instance therefore behaves sensibly only under the
 * method its kind was written for, since each branch casts its arguments to that branch's types.
 */
package ndrive;

import android.graphics.Rect;
import android.text.TextUtils;

import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchFunction3 implements Reducer, PairCallback, TriFunction, Predicate, Mapper {
    /**
     * This is read on every call and never changes, so one instance always takes the same branch
     * of a given method.
     */
    public final int kind;

    public SwitchFunction3(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            // Kinds whose call sites map, recover or switch run their body in transform.
            case 0: case 3: case 4: case 7: case 8: case 9: case 10: case 11: case 12: case 14: case 23: case 25: case 26: case 27:
                return transform(o);
            case 1: {
                // The result is the first entry's name, or an empty string when the list is empty,
                // the first entry is null or its name is null.
                NamedEntry entry = (NamedEntry) CollectionHelpers.firstOrNull(((ListState) o).entries);
                if (entry != null) {
                    String name = entry.name;
                    if (name != null) {
                        return name;
                    }
                }
                return "";
            }
            case 15:
                return !((ModeState) o).inactive;
            case 16: {
                ValueTriple triple = (ValueTriple) o;
                boolean first = (Boolean) triple.first;
                Boolean second = (Boolean) triple.second;
                boolean third = (Boolean) triple.third;
                // && binds tighter than ||, so this is (first && second) || third; for example
                // false, true, true gives true.
                return first && second || third;
            }
            case 17:
                return ((ValueHolder) o).value;
            case 18:
                return ((ListState) o).primary;
            // Every kind not named above lands here and ORs the two booleans of a Pair2.
            default: {
                Pair2 pair = (Pair2) o;
                boolean first = (Boolean) pair.first;
                boolean second = (Boolean) pair.second;
                return first || second;
            }
        }
    }

    @Override
    public void accept(final Object o, final Object o2) {
        ((FlagsCallback) o).onFlagsChanged((EnumSet) o2);
    }

    @Override
    public Object apply2(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 5: {
                Integer count = (Integer) o;
                Boolean first = (Boolean) o2;
                Boolean second = (Boolean) o3;
                // This is true only for a count of at most 8 with both flags set; for example 9,
                // true, true gives false.
                return count.intValue() <= 8 && first && second;
            }
            default:
                // The default packs three values into the ValueTriple shape that case 14 of
                // transform unpacks.
                return new ValueTriple((Boolean) o, (NavigationSettings) o2, (RouteOptions) o3);
        }
    }

    public Object transform(final Object o) {
        switch (this.kind) {
            case 0:
                return new ResultStatus(1, null);
            case 3: {
                List list = (List) o;
                // When two entries share a key, the later one overwrites the earlier.
                HashMap map = new HashMap<>();
                for (ReportEntry entry : (List<ReportEntry>) list) {
                    map.put(entry.key, entry.value);
                }
                return map;
            }
            case 4: {
                // reading the static field forces ReportsManager to be initialized
                int marker = ReportsManager.initMarker;
                return null;
            }
            case 7: {
                String s = (String) o;
                PendingText text = new PendingText(s);
                text.state = 1;
                return text;
            }
            case 8: {
                JSONObject response = (JSONObject) o;
                ArrayList list = new ArrayList<>();
                JSONArray reports = response.optJSONArray("reports");
                // The null check makes a response without "reports" yield an empty list rather
                // than fail.
                for (int i = 0; reports != null && i < reports.length(); i++) {
                    JSONObject item = reports.optJSONObject(i);
                    JSONObject idObject = item.optJSONObject("_id");
                    JSONArray coordinates = JsonPaths.getArray(item, "location", "coordinates");
                    // Items without location coordinates are skipped silently.
                    if (coordinates != null) {
                        JSONObject dateObject = item.optJSONObject("date");
                        String category = item.optString("category");
                        Report report = new Report();
                        report.id = idObject.optString("$oid");
                        report.location = new GeoPoint(Float.parseFloat(coordinates.optString(0)), Float.parseFloat(coordinates.optString(1)));
                        report.timestamp = dateObject.optLong("$date");
                        // Upper-casing in the root locale makes the match case-insensitive and
                        // independent of the device locale.
                        String name = category.toUpperCase(Locale.ROOT);
                        if (name == null) {
                            throw new NullPointerException("Name is null");
                        }
                        int categoryValue;
                        // For example, "radar" becomes "RADAR" and maps to 3. Any unknown category
                        // throws, which aborts the whole response, not just that item.
                        if (name.equals("TRAFFIC")) {
                            categoryValue = 1;
                        } else if (name.equals("POLICE")) {
                            categoryValue = 2;
                        } else if (name.equals("RADAR")) {
                            categoryValue = 3;
                        } else {
                            if (!name.equals("CRASH")) {
                                throw new IllegalArgumentException("No enum constant com.sysator.common.services.reports.ReportsService.ReportCategory."
                                        .concat(name));
                            }
                            categoryValue = 4;
                        }
                        report.category = categoryValue;
                        list.add(new ReportEntry(report));
                    }
                }
                return Observable3.wrap(new ListSource(list));
            }
            case 9:
                return ((JSONObject) o).optBoolean("success", false);
            case 10:
                return o != null;
            case 11: {
                GeoPoint location = (GeoPoint) o;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long interval = ReportsManager.refreshIntervalMs;
                // startWith emits 0 at once, then the interval ticks every refreshIntervalMs
                // milliseconds on the IO scheduler. Each tick is mapped through LocationMapper for
                // the same location, so reports are refreshed periodically.
                return Observable3.interval(interval, interval, unit, IoSchedulers.get()).startWith(0L).flatMap(new LocationMapper(location, 5));
            }
            case 12:
                return new ResultStatus(1, null);
            case 14: {
                ValueTriple triple = (ValueTriple) o;
                Boolean enabled = (Boolean) triple.first;
                NavigationSettings session = (NavigationSettings) triple.second;
                RouteOptions mode = (RouteOptions) triple.third;
                Observable3 result;
                // Because of the short-circuit, enabled is unboxed only when a session exists.
                // With no session, or with the feature disabled, a single empty SkipPointState is
                // emitted.
                if (session != null && enabled) {
                    result = StreamAdapters.from(session.routeOptions.current()).map(new SwitchMapper(21)).compose(IoScheduler2.DEFAULT).flatMap(new SessionFunction(session, 9, mode));
                } else {
                    SkipPointState empty = new SkipPointState(null, null, Collections.emptyList());
                    result = Observable3.just(empty);
                }
                return result;
            }
            case 23: {
                Boolean b = (Boolean) o;
                // reading the static field forces RoutePlannerPresenter to be initialized
                int marker = RoutePlannerPresenter.initMarker;
                return b;
            }
            case 25:
                return ((SettingsState) o).value;
            case 26: {
                Rect rect = (Rect) o;
                // Both dimensions must be positive, so a rectangle of zero height or width is
                // rejected.
                return rect.height() > 0 && rect.width() > 0;
            }
            case 27:
                return ((ListState) o).secondary;
            default: {
                String s = (String) o;
                // reading the static field forces RouteSimulationPresenter to be initialized
                int marker = RouteSimulationPresenter.initMarker;
                return !TextUtils.isEmpty(s);
            }
        }
    }

    /**
     * This ANDs two booleans and serves every combine kind other than 2, 6 and 29.
     */
    public Object call(final Object o, final Object o2) {
        Boolean first = (Boolean) o;
        Boolean second = (Boolean) o2;
        return first && second;
    }

    @Override
    public boolean test(final Object o) {
        switch (this.kind) {
            // Filters of a rectangle (26) and of a text (28) take transform's answer.
            case 26:
            case 28:
                return (Boolean) transform(o);
            case 20:
                // The loaded state is Result3's ContentItem.
                return o instanceof ContentItem;
            default: {
                StepState step = (StepState) o;
                // refresh runs before finished is read, so the answer reflects the refreshed
                // state. The filter keeps steps while they are unfinished.
                step.refresh();
                return !step.finished;
            }
        }
    }

    @Override
    public Object combine(final Object o, final Object o2) {
        switch (this.kind) {
            case 2:
            case 6:
            case 29:
                return apply(o, o2);
            default:
                return call(o, o2);
        }
    }

    public Object apply(final Object o, final Object o2) {
        switch (this.kind) {
            case 2: {
                GeoPoint point = (GeoPoint) o;
                // The point passes through only when the flag is true; otherwise the result is
                // null.
                return !((Boolean) o2).booleanValue() ? null : point;
            }
            case 6: {
                GeoPoint previous = (GeoPoint) o;
                GeoPoint current = (GeoPoint) o2;
                // The previous point is kept until the new one is at least 25000 units away,
                // measured by GeoMath.distance. The first point, whose previous is null, is always
                // taken.
                return previous == null || GeoMath.distance(previous, current) >= 25000.0F ? current : previous;
            }
            default: {
                // This is kind 29, which reaches here through combine.
                SpeedMultiplier state = (SpeedMultiplier) o;
                Boolean b = (Boolean) o2;
                // reading the static field forces RouteSimulationPresenter to be initialized
                int marker = RouteSimulationPresenter.initMarker;
                // (speed, running), as SimulationViewUpdater shows them.
                return new Pair2(state.multiplier, b);
            }
        }
    }
}
