/*
 * Acts as both mapper and reducer for map object work on a MapObjectsController. In apply, mode 0
 * starts a nearby search around a point and returns an observable on the IO scheduler. Modes 3 and
 * 4 run an HTTP request through a new executor, mode 5 reports an error, and mode 6 reads a
 * category from the native map. Unlisted modes install the map objects layer that combine's create
 * and destroy calls later use.
 */
package ndrive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * mode selects what apply does. combine ignores mode and always reconciles a key-to-id map with
 * an updated key-to-AddressText map.
 */
public final class MapObjectsCallback implements Mapper, Reducer {
    public final int mode;
    public final MapObjectsController owner;

    public MapObjectsCallback(MapObjectsController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /** A mode that needs no layer (9: a sent report's request gives true). */
    public MapObjectsCallback(int mode) {
        this(null, mode);
    }

    @Override
    public Object combine(Object existing, Object updated) {
        HashMap map = (HashMap) existing;
        Map map2 = (Map) updated;
        MapObjectsController controller = this.owner;
        // Keys are copied before looping so removing entries cannot disturb iteration. Each key
        // missing from the update has its stored id passed to DestroyObject.
        for (String key : new ArrayList<String>(map.keySet())) {
            if (!map2.containsKey(key)) {
                PathNode mapObjects = controller.mapObjects;
                String id = (String) map.remove(key);
                mapObjects.tryCall("DestroyObject", new Cor3Value(id));
            }
        }
        // Only keys new in the update are created, so repeated combines with the same keys send no
        // CreateObject calls.
        for (String key : new ArrayList<String>(map2.keySet())) {
            if (!map.containsKey(key)) {
                AddressText address = (AddressText) map2.get(key);
                ConfigParser response = controller.mapObjects.execute("CreateObject", address.toArgument(), 254);
                // The key is stored even when creation fails, with a null id. It is therefore not
                // recreated on the next combine.
                map.put(key, response.checkErrorNone() ? response.getString() : null);
            }
        }
        // The existing map is mutated and returned. With existing {a, b} and update {b, c}: a is
        // destroyed, c is created, b keeps its id, and the result has keys b and c.
        return map;
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                AddressText contextGeoPoint = (AddressText) input;
                MapObjectsController controller = this.owner;
                Analytics api = controller.api;
                HashMap params = new HashMap<>();
                // Coordinates go out as text with '.' as decimal separator, and the search radius
                // is fixed at 50000.
                params.put("lat", String.valueOf(contextGeoPoint.latitude).replace(",", "."));
                params.put("lon", String.valueOf(contextGeoPoint.longitude).replace(",", "."));
                params.put("distance", (long) 50000);
                if (!TextUtils.isEmpty(null)) {
                    params.put("category", null);
                }
                // Request 22's result passes through SwitchFunction3 mode 7, a mode 4 callback
                // that executes it, and then SwitchFunction3 mode 8. Any error ends in mode 2's
                // empty list.
                return Observable3.wrap(ResultAdapters.toObservable(api.request(22, params)
                                .map(new SwitchFunction3(7))
                                .flatMap(new MapObjectsCallback(controller, 4))
                                .map(new SwitchFunction3(8))))
                        .subscribeOn(IoSchedulers.get())
                        .onErrorReturn(new MapObjectsCallback(controller, 2));
            }
            // A new empty list on each call, so callers never share one.
            case 2: {
                return new ArrayList();
            }
            // A report's request once it is sent (ReportsFragment): it went out.
            case 9:
                return Boolean.TRUE;
            case 3: {
                HttpRequest2 execution = (HttpRequest2) input;
                MapObjectsController controller = this.owner;
                // A new executor is created from the controller's request context for every
                // execution; modes 3 and 4 behave identically.
                return controller.executorFactory.create(controller.requestContext).execute(execution);
            }
            case 4: {
                HttpRequest2 execution = (HttpRequest2) input;
                MapObjectsController controller = this.owner;
                return controller.executorFactory.create(controller.requestContext).execute(execution);
            }
            case 5: {
                Throwable err = (Throwable) input;
                // The error goes to the owner's reporter and false is returned as the result.
                this.owner.errorReporter.report(err);
                return Boolean.FALSE;
            }
            case 6: {
                String category = (String) input;
                MapObjectsController controller = this.owner;
                NativeMap map;
                MapPresenter mapPresenter = controller.mapPresenter;
                // The nativeMap assignment happens only when mapReady is true; either check
                // failing gives null.
                if (!mapPresenter.mapReady || (map = mapPresenter.nativeMap) == null) {
                    return null;
                }
                return map.lookup(category);
            }
            // Every mode not handled above, such as 1, 7 or 8, stores the input layer on the owner
            // and applies the favourite background style.
            default:
                MapObjectsLayer mapObjects = (MapObjectsLayer) input;
                this.owner.mapObjects = mapObjects;
                mapObjects.setStyle(new MapObjectStyle(false, "map_objects_favourite_background",
                        "map_objects_favourite_background", null));
                return null;
        }
    }
}
