package ndrive;

import com.squareup.moshi.JsonAdapter;

/**
 * What saving the trip to resume needs: the route planner (its destination and route options), the
 * settings holding the trip store, and the trip's JSON adapter.
 */
public final class TripSaveContext {
    public final Object planner;
    public final Object settings;
    public JsonAdapter adapter;

    public TripSaveContext(Object planner, Object settings, JsonAdapter adapter) {
        this.planner = planner;
        this.settings = settings;
        this.adapter = adapter;
    }
}
