package com.sysator.libmi9.cor3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native engine behind Cor3Jni: a plain engine that lets the app run, not the
 * real one. It reads each message "id,object.path,Method,arg,..." (values written as the app's
 * ConfigParser reads them back) and answers it at once, on the sending thread, with lines "id,D,payload" (data,
 * for streamed answers) and a last "id,S,status [payload]" (a single answer rides on it). Search, nearby, details and reverse geocoding work over the
 * small place list places.tsv next to this file; routes are straight lines between the given
 * points, driven at a plain 50 km/h (ends closer than 10 m are refused), and the navigation
 * monitor's route observer hears where the position is on the last one; user indexes (favourites, recents) are kept apart, each in the file LoadIndex names. The map
 * keeps a camera (position, zoom, rotation, tilt) that its camera commands move and
 * GetCameraAttributes reports; its event observers hear the changes they enabled; PickItineraries
 * names the itineraries drawn near a pixel; highlights are kept; Get without arguments answers what
 * was set on an object (a layer's visibility, a route layer's settings). Drawing and other commands with
 * nothing to compute are accepted and answered kErrNone.
 */
final class Cor3Engine {
    static final String NONE = "kErrNone";

    volatile Cor3Jni.Cor3MuxJniCallback callback;
    final java.io.File dataDir;
    /** Messages waiting for the one being answered. */
    final java.util.concurrent.ConcurrentLinkedQueue<byte[]> inbox = new java.util.concurrent.ConcurrentLinkedQueue<>();
    boolean answering;
    final List<Place> places;
    /** Objects the app created, by full path, with what was set on them. */
    final Map<String, Map<String, Object>> objects = new HashMap<>();
    final Set<String> destroyed = new HashSet<>();
    List<Object> lastRoute;
    /** The points the last route planned joins, in order. */
    List<double[]> lastShape;
    /** Where the app last said the device is (its monitor's last known location, a search's position). */
    double[] position;
    /** A route shorter than this (metres) joins the same point to itself. */
    static final double SAME_POINT = 10;
    /** The type codes (folded) the app also asks for a category's places by, as its place icon tables key them: parking T212 to T215. */
    static final Map<String, List<String>> TYPE_CODES = Collections.singletonMap("parking", Arrays.asList("t212", "t213", "t214", "t215"));
    /** How far (metres) from a point a street of the list still counts as the street there. */
    static final double STREET_REACH = 1000;
    /** The device's position and speed (m/s) as its navigation monitor knows them: its last known location, then the platform's fixes. */
    double[] devicePosition;
    double deviceSpeed;
    /** Whether the platform's location fixes are listened to (from the first map that follows a monitor on). */
    boolean listening;
    /** Schools nearer than this (metres) are warned of. */
    static final double SCHOOL_RANGE = 300;

    Cor3Engine(java.io.File dataDir, Cor3Jni.Cor3MuxJniCallback callback) {
        this.dataDir = dataDir;
        this.callback = callback;
        this.places = loadPlaces();
    }

    /**
     * Answers the message at once, on the sending thread, as promptly as the native library does;
     * a message sent while one is answered (a fix the platform gives meanwhile) is answered next.
     */
    void post(byte[] message) {
        inbox.add(message);
        synchronized (this) {
            if (answering) {
                return;
            }
            answering = true;
            try {
                for (byte[] raw = inbox.poll(); raw != null; raw = inbox.poll()) {
                    answer(raw);
                }
            } finally {
                answering = false;
            }
        }
    }

    void answer(byte[] raw) {
        int end = raw.length;
        while (end > 0 && raw[end - 1] == 0) {
            end--;
        }
        StringBuilder out = new StringBuilder();
        handle(new String(raw, 0, end, StandardCharsets.UTF_8), out);
        Cor3Jni.Cor3MuxJniCallback cb = callback;
        if (out.length() > 0 && cb != null) {
            cb.cor3JniCallback(out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- dispatch ----

    final class Reply {
        final long id;
        final StringBuilder out;

        Reply(long id, StringBuilder out) {
            this.id = id;
            this.out = out;
        }

        void data(Object payload) {
            out.append(id).append(",D,");
            write(out, payload);
            out.append('\n');
        }

        void status(String code) {
            out.append(id).append(",S,").append(code).append('\n');
        }

        /** A status with a value: how single answers come back. */
        void status(String code, Object payload) {
            out.append(id).append(",S,").append(code).append(' ');
            write(out, payload);
            out.append('\n');
        }

        void error(String code, String message) {
            status(code, message);
        }
    }

    void handle(String text, StringBuilder out) {
        int comma = text.indexOf(',');
        long id;
        try {
            id = Long.parseLong(text.substring(0, Math.max(comma, 0)).trim());
        } catch (NumberFormatException e) {
            // Without a readable id nothing can be answered.
            return;
        }
        Reply reply = new Reply(id, out);
        List<Object> parts;
        try {
            parts = new Reader(text.substring(comma + 1)).readAll();
        } catch (RuntimeException e) {
            reply.error("kErrInvalidArguments", "unreadable message: " + e.getMessage());
            return;
        }
        if (parts.size() < 2) {
            reply.error("kErrInvalidArguments", "object path and method expected");
            return;
        }
        String path = String.valueOf(parts.get(0));
        String method = String.valueOf(parts.get(1));
        List<Object> args = parts.subList(2, parts.size());
        if (path.equals("#device")) {
            // a fix the platform gave (listenToDevice): the maps that follow the position move there, and the monitor hears it
            devicePosition = new double[]{((Number) parts.get(2)).doubleValue(), ((Number) parts.get(3)).doubleValue()};
            deviceSpeed = ((Number) parts.get(4)).doubleValue();
            for (String map : new ArrayList<>(objects.keySet())) {
                follow(map, reply);
            }
            // the monitor guides by the device's position, as by one the app gives
            position = devicePosition;
            schoolWarnings(reply);
            guidance(reply);
            return;
        }
        if (destroyed.contains(path)) {
            reply.error("kErrObjectNotFound", path);
            return;
        }
        try {
            call(path, method, args, reply);
        } catch (RuntimeException e) {
            reply.error("kErrInvalidArguments", method + ": " + e.getMessage());
        }
    }

    Map<String, Object> object(String path) {
        Map<String, Object> props = objects.get(path);
        if (props == null) {
            props = new HashMap<>();
            objects.put(path, props);
        }
        return props;
    }

    void call(String path, String method, List<Object> args, Reply reply) {
        Map<String, Object> self = object(path);
        if (method.startsWith("Create")) {
            String name = args.isEmpty() ? null : stringOf(args.get(0));
            if (name == null || name.isEmpty()) {
                reply.error("kErrInvalidArguments", method + " needs a name");
                return;
            }
            String child = path + "." + name;
            if (objects.containsKey(child) && !destroyed.contains(child)) {
                reply.status("kErrAlreadyInitialized");
                return;
            }
            destroyed.remove(child);
            Map<String, Object> props = new HashMap<>();
            props.put("#kind", method.substring(6));
            props.put("#args", new ArrayList<>(args.subList(1, args.size())));
            objects.put(child, props);
            reply.status(NONE);
            return;
        }
        if (method.startsWith("Destroy")) {
            String child = path + "." + stringOf(args.get(0));
            Map<String, Object> gone = objects.remove(child);
            if (gone != null && gone.get("#stream") instanceof Long) {
                // an open event stream ends with its object
                new Reply((Long) gone.get("#stream"), reply.out).status(NONE);
            }
            destroyed.add(child);
            reply.status(NONE);
            return;
        }
        switch (method) {
            case "Set":
                for (Object given : args) {
                    // a list of settings (a route layer's, each {name:value}) sets each of them
                    for (Object arg : given instanceof List ? castList(given) : Collections.singletonList(given)) {
                        if (arg instanceof Map) {
                            self.putAll(castMap(arg));
                            if (castMap(arg).containsKey("style_type")) {
                                cameraMoved(path, reply, "style_type");
                            }
                            if (castMap(arg).containsKey("nav_monitor_auto_position")) {
                                follow(path, reply);
                            }
                        }
                    }
                }
                reply.status(NONE);
                return;
            case "SetOutputFormat":
                self.put("#format", castMap(args.get(0)));
                reply.status(NONE);
                return;
            case "UpdatePosition":
                self.put("#position", pointOf(args.get(0)));
                position = pointOf(args.get(0));
                schoolWarnings(reply);
                guidance(reply);
                reply.status(NONE);
                return;
            case "UpdateToLastKnownLocation":
                position = pointOf(args.get(0));
                devicePosition = position;
                schoolWarnings(reply);
                guidance(reply);
                reply.status(NONE);
                return;
            case "StartFullSearch":
                search(self, stringOf(args.get(0)), args.size() > 1 ? castMap(args.get(1)) : null, false, reply);
                return;
            case "StartNearBySearch":
                search(self, stringOf(args.get(0)), args.size() > 1 ? castMap(args.get(1)) : null, true, reply);
                return;
            case "ReverseGeocoding":
            case "Geocoding":
                reverseGeocode(self, args, reply);
                return;
            case "Get":
                if (args.isEmpty()) {
                    // an object's own settings (a map layer's visibility)
                    Map<String, Object> set = new LinkedHashMap<>(self);
                    set.keySet().removeIf(key -> key.startsWith("#"));
                    reply.status(NONE, set);
                    return;
                }
                get(self, args, reply);
                return;
            case "GetPoiCategoryResources":
                poiCategories(args, reply);
                return;
            case "GetPoiDetails":
                poiDetails(stringOf(args.get(0)), reply);
                return;
            case "Start":
                start(path, self, args, reply);
                return;
            case "AddItem":
            case "UpdateItem":
                putItem(self, stringOf(args.get(0)), args.size() > 1 ? castMap(args.get(1)) : new HashMap<>(), method.equals("AddItem"), reply);
                return;
            case "RemoveItem": {
                String index = indexHolding(self, stringOf(args.get(0)));
                if (index == null || indexItems(self, index).remove(stringOf(args.get(0))) == null) {
                    reply.error("kErrNotFound", stringOf(args.get(0)));
                } else {
                    saveIndex(self, index);
                    reply.status(NONE);
                }
                return;
            }
            case "LoadIndex":
                loadIndex(self, stringOf(args.get(0)), reply);
                return;
            case "CreateIndex":
                // Opens the index at the path, keeping what a LoadIndex already read; a new index
                // starts empty and is written out at once.
                saveIndex(self, openIndex(self, stringOf(args.get(0))));
                reply.status(NONE);
                return;
            case "CreateCategory": {
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("identifier", stringOf(args.get(0)));
                categories(self).put(stringOf(args.get(0)), category);
                reply.status(NONE, category);
                return;
            }
            case "GetItems":
                getItems(self, args, reply);
                return;
            case "Search":
                searchItems(self, stringOf(args.get(0)), args.size() > 1 ? castMap(args.get(1)) : new HashMap<>(), reply);
                return;
            case "GetCategories":
                for (Map.Entry<String, Object> e : categories(self).entrySet()) {
                    Map<String, Object> category = new LinkedHashMap<>(castMap(e.getValue()));
                    category.put("identifier", e.getKey());
                    reply.data(category);
                }
                reply.status(NONE);
                return;
            case "GetCameraAttributes":
                Map<String, Object> attributes = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : self.entrySet()) {
                    if (!e.getKey().startsWith("#")) {
                        attributes.put(e.getKey(), e.getValue());
                    }
                }
                attributes.putAll(camera(self));
                reply.status(NONE, attributes);
                return;
            case "SetCameraAttributes": {
                Map<String, Object> set = castMap(args.get(0));
                for (String key : new String[]{"position", "rotation", "tilt"}) {
                    if (set.containsKey(key)) {
                        camera(self).put(key, key.equals("position") ? set.get(key) : ((Number) set.get(key)).doubleValue());
                    }
                }
                if (set.containsKey("tilt")) {
                    camera(self).put("perspective_3d", ((Number) set.get("tilt")).doubleValue() > 0);
                }
                if (set.containsKey("zoom_level")) {
                    setZoom(self, ((Number) set.get("zoom_level")).doubleValue());
                }
                cameraMoved(path, reply, set.keySet().toArray(new String[0]));
                reply.status(NONE);
                return;
            }
            case "Rotate":
            case "RotateOn":
                // Rotate turns the map to a bearing; RotateOn turns it by an angle (a gesture's step).
                camera(self).put("rotation", ((Number) args.get(0)).doubleValue()
                        + (method.equals("RotateOn") ? ((Number) camera(self).get("rotation")).doubleValue() : 0));
                cameraMoved(path, reply, "rotation");
                reply.status(NONE);
                return;
            case "Tilt":
                double tilt = ((Number) args.get(0)).doubleValue();
                camera(self).put("tilt", tilt);
                camera(self).put("perspective_3d", tilt > 0);
                cameraMoved(path, reply, "tilt");
                reply.status(NONE);
                return;
            case "ZoomOn": {
                // The first argument scales the map's extent (1/3 zooms in, 3 out); the point under
                // the pixel stays where it is while the zoom changes.
                double[] pixel = {((Number) args.get(1)).doubleValue(), ((Number) args.get(2)).doubleValue()};
                double[] fixed = toPoint(self, pixel);
                setZoom(self, ((Number) camera(self).get("zoom")).doubleValue() - Math.log(((Number) args.get(0)).doubleValue()) / Math.log(2));
                double[] moved = toPoint(self, pixel);
                double[] centre = pointOf(camera(self).get("position"));
                camera(self).put("position", point(centre[0] + fixed[0] - moved[0], centre[1] + fixed[1] - moved[1]));
                cameraMoved(path, reply, "position", "zoom_level");
                reply.status(NONE);
                return;
            }
            case "ZoomToWorldOverview":
                camera(self).put("position", point(0, 0));
                setZoom(self, zoomFor(0, 40075016.0 / screen(self)[0]));
                cameraMoved(path, reply, "position", "zoom_level");
                reply.status(NONE);
                return;
            case "ShowResultsInRect": {
                List<double[]> points = new ArrayList<>();
                for (Object name : castList(args.get(0))) {
                    for (Place p : places) {
                        if (p.id.equals(stringOf(name)) || fold(p.name).equals(fold(stringOf(name)))) {
                            points.add(new double[]{p.lat, p.lon});
                        }
                    }
                }
                if (points.isEmpty()) {
                    reply.error("kErrNotFound", String.valueOf(args.get(0)));
                    return;
                }
                fit(self, points, castList(args.get(1)));
                cameraMoved(path, reply, "position", "zoom_level");
                reply.status(NONE);
                return;
            }
            case "ShowAddressInRect": {
                List<double[]> points = new ArrayList<>();
                collectPoints(args.get(0), points);
                if (points.isEmpty()) {
                    reply.error("kErrInvalidArguments", "ShowAddressInRect needs a point");
                    return;
                }
                fit(self, points, castList(args.get(1)));
                cameraMoved(path, reply, "position", "zoom_level");
                reply.status(NONE);
                return;
            }
            case "HighlightResults":
            case "HighlightAddresses":
                // The places are kept as highlighted; drawing them is the renderer's part.
                List<Object> highlights = new ArrayList<>(castList(self.get("#highlights") == null ? new ArrayList<>() : self.get("#highlights")));
                highlights.addAll(castList(args.get(0)));
                self.put("#highlights", highlights);
                reply.status(NONE);
                return;
            case "ClearHighlights":
                self.remove("#highlights");
                reply.status(NONE);
                return;
            case "StartFollowingNavigationMonitor":
                // The map's camera follows the monitor's position while nav_monitor_auto_position is on.
                self.put("#following", stringOf(args.get(0)));
                listenToDevice();
                follow(path, reply);
                reply.status(NONE);
                return;
            case "StopFollowingNavigationMonitor":
                self.remove("#following");
                reply.status(NONE);
                return;
            case "PickItineraries":
                reply.status(NONE, pickItineraries(path, self, castList(args.get(0))));
                return;
            case "SetEnabledEvents": {
                Set<String> enabled = enabledEvents(self);
                for (Map.Entry<String, Object> e : castMap(args.get(0)).entrySet()) {
                    if (Boolean.TRUE.equals(e.getValue())) {
                        enabled.add(e.getKey());
                    } else {
                        enabled.remove(e.getKey());
                    }
                }
                reply.status(NONE);
                return;
            }
            default:
                // Drawing, camera, logging and other commands: nothing to compute here.
                reply.status(NONE);
        }
    }

    // ---- camera ----

    /**
     * The device's position reaches the engine as the native library has it: from the platform's
     * location service (its last known fix, then each new one, handed to the engine thread).
     */
    void listenToDevice() {
        if (listening) {
            return;
        }
        listening = true;
        android.app.Application app = android.app.AppGlobals.getInitialApplication();
        android.location.LocationManager manager = app == null ? null : (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        android.location.LocationListener listener = fix -> post(("0,#device,Fix," + fix.getLatitude() + "," + fix.getLongitude() + ","
                + (fix.hasSpeed() ? fix.getSpeed() : 0.0)).getBytes(StandardCharsets.UTF_8));
        try {
            android.location.Location last = manager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
            if (last != null && devicePosition == null) {
                listener.onLocationChanged(last);
            }
            manager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 0L, 0f, listener, android.os.Looper.getMainLooper());
        } catch (SecurityException e) {
            // no location permission: the monitor keeps the last known location the app gave
        }
    }

    /**
     * A map following the monitor with nav_monitor_auto_position on is centred on the device's
     * position, at its static zoom (nav_monitor_zoom), or at a dynamic one that shows about half a
     * minute of travel (at least 500 m across), or at its own zoom when auto zoom is off.
     */
    void follow(String mapPath, Reply reply) {
        Map<String, Object> map = objects.get(mapPath);
        if (map == null || map.get("#following") == null || devicePosition == null || !Boolean.TRUE.equals(map.get("nav_monitor_auto_position"))) {
            return;
        }
        camera(map).put("position", point(devicePosition[0], devicePosition[1]));
        Object autoZoom = map.get("nav_monitor_auto_zoom");
        if ("static".equals(autoZoom) && map.get("nav_monitor_zoom") instanceof Number) {
            setZoom(map, ((Number) map.get("nav_monitor_zoom")).doubleValue());
        } else if ("dynamic".equals(autoZoom)) {
            setZoom(map, zoomFor(devicePosition[0], Math.max(500, deviceSpeed * 30) / screen(map)[0]));
        } else {
            setZoom(map, ((Number) camera(map).get("zoom")).doubleValue());
        }
        cameraMoved(mapPath, reply, "position", "zoom_level");
    }

    /** The map's camera; a new map looks at 0,0 from zoom 2, north up, flat. */
    Map<String, Object> camera(Map<String, Object> map) {
        Object camera = map.get("#camera");
        if (camera == null) {
            Map<String, Object> initial = new LinkedHashMap<>();
            initial.put("position", point(0, 0));
            initial.put("rotation", 0.0);
            initial.put("tilt", 0.0);
            initial.put("perspective_3d", false);
            initial.put("animations_running", false);
            map.put("#camera", initial);
            setZoom(map, 2);
            camera = initial;
        }
        return castMap(camera);
    }

    /** Sets the zoom level with the scale it gives (metres a pixel at the camera's latitude). */
    void setZoom(Map<String, Object> map, double zoom) {
        Map<String, Object> camera = camera(map);
        zoom = Math.max(0, Math.min(20, zoom));
        camera.put("zoom", zoom);
        camera.put("scale_level", (long) Math.floor(zoom));
        camera.put("meter_pixel_scale", metresPerPixel(pointOf(camera.get("position"))[0], zoom));
    }

    static double metresPerPixel(double latitude, double zoom) {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }

    static double zoomFor(double latitude, double metresPerPixel) {
        return Math.log(156543.03392 * Math.cos(Math.toRadians(latitude)) / metresPerPixel) / Math.log(2);
    }

    /** Width and height of the map, from the rectangle it was created with. */
    static double[] screen(Map<String, Object> map) {
        Object args = map.get("#args");
        if (args instanceof List && !((List<?>) args).isEmpty() && ((List<?>) args).get(0) instanceof List) {
            List<?> rect = (List<?>) ((List<?>) args).get(0);
            if (rect.size() == 4) {
                double w = ((Number) rect.get(2)).doubleValue() - ((Number) rect.get(0)).doubleValue();
                double h = ((Number) rect.get(3)).doubleValue() - ((Number) rect.get(1)).doubleValue();
                if (w > 0 && h > 0) {
                    return new double[]{w, h};
                }
            }
        }
        return new double[]{1024, 1024};
    }

    /** The point under a pixel of the map (the camera's position at the centre; north up, flat). */
    double[] toPoint(Map<String, Object> map, double[] pixel) {
        Map<String, Object> camera = camera(map);
        double[] centre = pointOf(camera.get("position"));
        double[] size = screen(map);
        double mpp = ((Number) camera.get("meter_pixel_scale")).doubleValue();
        double east = (pixel[0] - size[0] / 2) * mpp;
        double north = (size[1] / 2 - pixel[1]) * mpp;
        return new double[]{centre[0] + north / 111320.0,
                centre[1] + east / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(centre[0]))))};
    }

    /** Moves the camera so the points fit in the rectangle [left, top, right, bottom] of the map. */
    void fit(Map<String, Object> map, List<double[]> points, List<Object> rect) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (double[] p : points) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLon = Math.min(minLon, p[1]);
            maxLon = Math.max(maxLon, p[1]);
        }
        double[] size = screen(map);
        double left = ((Number) rect.get(0)).doubleValue(), top = ((Number) rect.get(1)).doubleValue();
        double right = ((Number) rect.get(2)).doubleValue(), bottom = ((Number) rect.get(3)).doubleValue();
        double lat = (minLat + maxLat) / 2;
        double width = distance(lat, minLon, lat, maxLon);
        double height = distance(minLat, minLon, maxLat, minLon);
        double mpp = Math.max(width / Math.max(1, right - left), height / Math.max(1, bottom - top));
        Map<String, Object> camera = camera(map);
        camera.put("position", point(lat, (minLon + maxLon) / 2));
        // a single place is shown at street level
        setZoom(map, mpp > 0 ? Math.min(17, zoomFor(lat, mpp)) : 17);
        // shift the camera so the middle of the points lands in the middle of the rectangle
        double[] offset = toPoint(map, new double[]{size[0] - (left + right) / 2, size[1] - (top + bottom) / 2});
        camera.put("position", point(offset[0], offset[1]));
    }

    /** Names of the itineraries drawn on the map (its itinerary layers) passing within 20 pixels of the pixel. */
    List<Object> pickItineraries(String mapPath, Map<String, Object> map, List<Object> pixel) {
        double[] at = toPoint(map, new double[]{((Number) pixel.get(0)).doubleValue(), ((Number) pixel.get(1)).doubleValue()});
        double tolerance = 20 * ((Number) camera(map).get("meter_pixel_scale")).doubleValue();
        List<Object> picked = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : objects.entrySet()) {
            Map<String, Object> layer = e.getValue();
            if (!e.getKey().startsWith(mapPath + ".") || !"ItineraryLayer".equals(layer.get("#kind"))) {
                continue;
            }
            List<Object> layerArgs = castList(layer.get("#args"));
            String itinerary = layerArgs.isEmpty() ? null : stringOf(layerArgs.get(0));
            Object shape = itinerary == null || !objects.containsKey(itinerary) ? null : objects.get(itinerary).get("#shape");
            if (shape == null) {
                continue;
            }
            List<Object> line = castList(shape);
            for (int i = 1; i < line.size(); i++) {
                if (segmentDistance(at, pointOf(line.get(i - 1)), pointOf(line.get(i))) <= tolerance) {
                    picked.add(itinerary.substring(itinerary.lastIndexOf('.') + 1));
                    break;
                }
            }
        }
        return picked;
    }

    /** Metres from p to the segment a-b, on a plane around p. */
    static double segmentDistance(double[] p, double[] a, double[] b) {
        double k = 111320.0 * Math.cos(Math.toRadians(p[0]));
        double ax = (a[1] - p[1]) * k, ay = (a[0] - p[0]) * 111320.0;
        double bx = (b[1] - p[1]) * k, by = (b[0] - p[0]) * 111320.0;
        double dx = bx - ax, dy = by - ay;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }

    @SuppressWarnings("unchecked")
    Set<String> enabledEvents(Map<String, Object> observer) {
        Object enabled = observer.get("#enabled");
        if (enabled == null) {
            enabled = new HashSet<String>();
            observer.put("#enabled", enabled);
        }
        return (Set<String>) enabled;
    }

    /**
     * Tells the map's event observers that started ("Start") and enabled these event types what
     * the camera now shows, as {type: .., value: ..} on their open streams.
     */
    void cameraMoved(String mapPath, Reply reply, String... changed) {
        Map<String, Object> camera = camera(object(mapPath));
        for (Map.Entry<String, Map<String, Object>> e : objects.entrySet()) {
            Map<String, Object> observer = e.getValue();
            if (!e.getKey().startsWith(mapPath + ".") || !(observer.get("#stream") instanceof Long)
                    || !"MapEventObserver".equals(observer.get("#kind"))) {
                continue;
            }
            Reply stream = new Reply((Long) observer.get("#stream"), reply.out);
            for (String type : changed) {
                Object value = type.equals("position") ? camera.get("position")
                        : type.equals("zoom_level") ? camera.get("zoom")
                        : camera.containsKey(type) ? camera.get(type) : object(mapPath).get(type);
                if (enabledEvents(observer).contains(type) && value != null) {
                    Map<String, Object> event = new LinkedHashMap<>();
                    event.put("type", type);
                    event.put("value", value);
                    stream.data(event);
                }
            }
        }
    }

    /**
     * Tells the started nearby-school warning observers of the schools (places of category school)
     * within SCHOOL_RANGE of the position: ["Add", {id, distance, type}] when one comes in range,
     * ["Update", {id, distance}] while it stays, ["Delete", {id}] when it leaves.
     */
    @SuppressWarnings("unchecked")
    void schoolWarnings(Reply reply) {
        if (position == null) {
            return;
        }
        for (Map<String, Object> observer : objects.values()) {
            if (!"WarningObserver".equals(observer.get("#kind")) || !(observer.get("#stream") instanceof Long)) {
                continue;
            }
            Reply stream = new Reply((Long) observer.get("#stream"), reply.out);
            Set<String> warned = (Set<String>) observer.computeIfAbsent("#warned", k -> new HashSet<String>());
            for (Place p : places) {
                if (!"school".equals(p.category)) {
                    continue;
                }
                double d = distance(position[0], position[1], p.lat, p.lon);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("id", p.id);
                if (d <= SCHOOL_RANGE) {
                    body.put("distance", d);
                    if (warned.add(p.id)) {
                        body.put("type", "SchoolZone");
                        stream.data(Arrays.asList("Add", body));
                    } else {
                        stream.data(Arrays.asList("Update", body));
                    }
                } else if (warned.remove(p.id)) {
                    stream.data(Arrays.asList("Delete", body));
                }
            }
        }
    }

    // ---- places ----

    static final class Place {
        final String id;
        final char type;
        final String name;
        final double lat;
        final double lon;
        final String category;
        final String street;
        final String houseNumber;
        final String postalCode;
        final String city;
        final String state;
        final String country;
        final String phone;

        Place(String[] f) {
            id = f[0];
            type = f[1].charAt(0);
            name = f[2];
            lat = Double.parseDouble(f[3]);
            lon = Double.parseDouble(f[4]);
            category = f[5];
            street = f[6];
            houseNumber = f[7];
            postalCode = f[8];
            city = f[9];
            state = f[10];
            country = f[11];
            phone = f.length > 12 ? f[12] : "";
        }
    }

    static List<Place> loadPlaces() {
        List<Place> list = new ArrayList<>();
        try (InputStream in = Cor3Engine.class.getResourceAsStream("places.tsv")) {
            if (in == null) {
                return list;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                list.add(new Place(line.split("\t", -1)));
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    Place place(String id) {
        for (Place p : places) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    static String fold(String s) {
        if (s == null) {
            return "";
        }
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** Metres between two points on a sphere (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The value of one output field of a place, by the field names the app asked for. */
    Object field(Place p, String name, double[] from, int rank) {
        String area = join(", ", p.city, p.country);
        switch (name) {
            case "primary_name":
                return p.name;
            case "point":
                return point(p.lat, p.lon);
            case "distance":
                return from == null ? -1.0 : distance(from[0], from[1], p.lat, p.lon);
            case "rank":
                return (long) rank;
            case "formatted_address":
                return join(", ", join(" ", p.houseNumber, p.street), p.postalCode + " " + p.city, p.country).trim();
            case "formated_area_address":
                return area;
            case "formatted_area_address_postalcode":
                return join(", ", (p.postalCode + " " + p.city).trim(), p.country);
            case "formatted_address_without_postalcode_and_country":
                return join(", ", p.name, join(" ", p.houseNumber, p.street), p.city);
            case "formatted_area_address_without_country":
                return p.city;
            case "formatted_street":
            case "street_name":
            case "poi_address_street":
                return p.street;
            case "area_id":
                return fold(p.city).replaceAll("[^a-z0-9]", "_");
            case "area_address":
                List<Object> parts = new ArrayList<>();
                for (String s : new String[]{p.city, p.state, p.country}) {
                    if (!s.isEmpty()) {
                        parts.add(s);
                    }
                }
                return parts;
            case "category_id":
                return p.category;
            case "poi_address_country":
                return p.country;
            case "poi_address_state":
                return p.state;
            case "poi_address_city":
            case "address_short_description":
                return p.city;
            case "poi_address_house_number":
                return p.houseNumber;
            case "poi_address_postal_code":
                return p.postalCode;
            case "abbreviation":
                return p.country.length() >= 2 ? p.country.substring(0, 2).toUpperCase(Locale.ROOT) : p.country;
            case "have_states":
                return !p.state.isEmpty();
            case "have_postalcodes":
                return !p.postalCode.isEmpty();
            case "street_id":
                return p.type == 'R' ? p.id : "";
            case "phone":
                return p.phone;
            default:
                return "";
        }
    }

    List<Object> record(Map<String, Object> self, Place p, double[] from, int rank) {
        List<Object> record = new ArrayList<>();
        record.add(p.id);
        Map<String, Object> format = self.containsKey("#format") ? castMap(self.get("#format")) : Collections.emptyMap();
        Object fields = format.get(String.valueOf(p.type));
        if (fields instanceof List) {
            for (Object f : (List<?>) fields) {
                record.add(field(p, String.valueOf(f), from, rank));
            }
        } else {
            record.add(p.name);
        }
        return record;
    }

    /** Emits the places grouped by type code as ["P", "Add", [[id, fields...], ...]]. */
    void emitRecords(Map<String, Object> self, List<Place> found, double[] from, Reply reply) {
        Map<Character, List<Object>> byType = new LinkedHashMap<>();
        int rank = 0;
        for (Place p : found) {
            List<Object> group = byType.get(p.type);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(p.type, group);
            }
            group.add(record(self, p, from, rank++));
        }
        for (Map.Entry<Character, List<Object>> e : byType.entrySet()) {
            List<Object> payload = new ArrayList<>();
            payload.add(String.valueOf(e.getKey()));
            payload.add("Add");
            payload.add(e.getValue());
            reply.data(payload);
        }
    }

    /** record_types [["CLA", 20], ["P", 10]] gives the wanted type codes and how many of each. */
    static Map<Character, Integer> wantedTypes(Map<String, Object> options) {
        Map<Character, Integer> wanted = new HashMap<>();
        Object types = options == null ? null : options.get("record_types");
        if (types instanceof List) {
            for (Object entry : (List<?>) types) {
                List<?> pair = (List<?>) entry;
                int count = pair.size() > 1 && pair.get(1) instanceof Number ? ((Number) pair.get(1)).intValue() : Integer.MAX_VALUE;
                for (char c : String.valueOf(pair.get(0)).toCharArray()) {
                    wanted.put(c, count);
                }
            }
        }
        return wanted;
    }

    void search(Map<String, Object> self, String query, Map<String, Object> options, boolean nearby, Reply reply) {
        final double[] from = (double[]) self.get("#position");
        Map<Character, Integer> wanted = wantedTypes(options);
        if (nearby && wanted.isEmpty()) {
            wanted.put('P', Integer.MAX_VALUE);
        }
        Number maxDistance = options == null ? null : (Number) options.get("max_distance");
        Set<String> categories = new HashSet<>();
        Object ids = options == null ? null : options.get("ids");
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                categories.add(fold(String.valueOf(id)));
            }
        }
        if (nearby && from == null) {
            reply.error("kErrNoPosition", "StartNearBySearch needs UpdatePosition first");
            return;
        }
        String q = fold(query);
        List<Place> found = new ArrayList<>();
        Map<Character, Integer> taken = new HashMap<>();
        List<Place> candidates = new ArrayList<>(places);
        if (from != null) {
            candidates.sort(Comparator.comparingDouble(p -> distance(from[0], from[1], p.lat, p.lon)));
        }
        if (!q.isEmpty()) {
            // Names starting with the query come before names that only contain it.
            candidates.sort(Comparator.comparingInt(p -> fold(p.name).startsWith(q) ? 0 : 1));
        }
        for (Place p : candidates) {
            if (!wanted.isEmpty() && !wanted.containsKey(p.type)) {
                continue;
            }
            if (!q.isEmpty() && !fold(p.name).contains(q) && !(nearby && fold(p.category).contains(q))) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(fold(p.category))
                    && Collections.disjoint(categories, TYPE_CODES.getOrDefault(p.category, Collections.emptyList()))) {
                continue;
            }
            if (maxDistance != null && maxDistance.doubleValue() > 0 && from != null
                    && distance(from[0], from[1], p.lat, p.lon) > maxDistance.doubleValue()) {
                continue;
            }
            int n = taken.getOrDefault(p.type, 0);
            if (n >= wanted.getOrDefault(p.type, Integer.MAX_VALUE)) {
                continue;
            }
            taken.put(p.type, n + 1);
            found.add(p);
        }
        emitRecords(self, found, from, reply);
        reply.status(NONE);
    }

    void reverseGeocode(Map<String, Object> self, List<Object> args, Reply reply) {
        double[] at = pointOf(args.get(0));
        Map<String, Object> options = args.size() > 1 ? castMap(args.get(1)) : Collections.emptyMap();
        String types = options.containsKey("record_type") ? String.valueOf(options.get("record_type")) : "";
        List<Place> found = new ArrayList<>();
        // The nearest place of each requested type (of any type when none is named); a street only near the point.
        Map<Character, Place> nearest = new LinkedHashMap<>();
        for (char c : types.toCharArray()) {
            nearest.put(c, null);
        }
        for (Place p : places) {
            if (!types.isEmpty() && types.indexOf(p.type) < 0 || p.type == 'R' && distance(at[0], at[1], p.lat, p.lon) > STREET_REACH) {
                continue;
            }
            Place best = nearest.get(p.type);
            if (best == null || distance(at[0], at[1], p.lat, p.lon) < distance(at[0], at[1], best.lat, best.lon)) {
                nearest.put(p.type, p);
            }
        }
        for (Place p : nearest.values()) {
            if (p != null) {
                found.add(p);
            }
        }
        if (found.isEmpty()) {
            reply.error("kErrNotFound", "no place near " + at[0] + "," + at[1]);
            return;
        }
        emitRecords(self, found, at, reply);
        reply.status(NONE);
    }

    void get(Map<String, Object> self, List<Object> args, Reply reply) {
        List<Place> found = new ArrayList<>();
        List<Object> ids = args.size() == 1 && args.get(0) instanceof List ? castList(args.get(0)) : args;
        for (Object id : ids) {
            Place p = place(stringOf(id));
            if (p != null) {
                found.add(p);
            }
        }
        if (found.isEmpty() && !ids.isEmpty()) {
            reply.error("kErrNotFound", String.valueOf(ids));
            return;
        }
        emitRecords(self, found, (double[]) self.get("#position"), reply);
        reply.status(NONE);
    }

    /**
     * The categories of the shipped places, as [id, name, is_primary, is_visible] records of type
     * T: every category is a main one, shown on the map, and has no children.
     */
    void poiCategories(List<Object> args, Reply reply) {
        String resources = stringOf(args.get(0));
        String visibility = stringOf(args.get(1));
        String id = args.size() > 2 ? stringOf(args.get(2)) : null;
        Set<String> ids = new LinkedHashSet<>();
        for (Place p : places) {
            if (!p.category.isEmpty() && (id == null || p.category.equals(id))) {
                ids.add(p.category);
            }
        }
        List<Object> records = new ArrayList<>();
        if (!resources.equals("CHILDREN_IN_MAPS") && !visibility.equals("INVISIBLE")) {
            for (String category : ids) {
                records.add(new ArrayList<>(Arrays.asList(category, categoryName(category), true, true)));
            }
        }
        if (!records.isEmpty()) {
            reply.data(new ArrayList<>(Arrays.asList("T", "Add", records)));
        }
        reply.status(NONE);
    }

    /** A category's name as the engine's resources would give it: its id in words ("train_station": "Train station"). */
    static String categoryName(String id) {
        String words = id.replace('_', ' ');
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    void poiDetails(String id, Reply reply) {
        Place p = place(id);
        if (p == null) {
            reply.error("kErrNotFound", "no place " + id);
            return;
        }
        Map<String, Object> details = new LinkedHashMap<>();
        for (String name : new String[]{"primary_name", "point", "category_id", "formatted_address", "formated_area_address",
                "poi_address_street", "poi_address_house_number", "poi_address_postal_code", "poi_address_city",
                "poi_address_country", "phone"}) {
            details.put(name, field(p, name, null, 0));
        }
        details.put("id", p.id);
        reply.status(NONE, details);
    }

    // ---- routes ----

    /**
     * "Start" on an itinerary or profile plans a straight-line route through the points found in
     * the arguments, in order; on a roadbook it lists the legs of its itinerary's route (or of the
     * last route planned) as instructions. On other objects (observers) it only opens the stream.
     */
    void start(String path, Map<String, Object> self, List<Object> args, Reply reply) {
        String kind = String.valueOf(self.get("#kind"));
        if (kind.equals("Roadbook")) {
            String itinerary = path.substring(0, path.lastIndexOf('.'));
            Object route = object(itinerary).get("#route");
            if (route == null) {
                // planned on another object (e.g. the routing profile): the last route planned
                route = lastRoute;
            }
            if (route == null) {
                reply.status("kErrRoutingFatalError");
                return;
            }
            // The app asks for its roadbook as {mode: FromManeuver|ToManeuver, first_route_index,
            // last_route_index, monitor, instruction_id}: the legs from (or up to) that
            // instruction, of the routes in that index range; this engine plans one route, index 0.
            Map<String, Object> request = args.isEmpty() || !(args.get(0) instanceof Map) ? new HashMap<>() : castMap(args.get(0));
            Object first = request.get("first_route_index");
            if (first instanceof Number && ((Number) first).intValue() > 0) {
                reply.status(NONE);
                return;
            }
            String mode = stringOf(request.get("mode"));
            String instruction = stringOf(request.get("instruction_id"));
            List<Object> legs = castList(route);
            int from = 0;
            int to = legs.size();
            if (instruction != null && !instruction.isEmpty()) {
                int at = -1;
                for (int i = 0; i < legs.size(); i++) {
                    if (instruction.equals(castMap(legs.get(i)).get("route_instruction_id"))) {
                        at = i;
                    }
                }
                if (at < 0) {
                    reply.error("kErrNotFound", instruction);
                    return;
                }
                if ("ToManeuver".equals(mode)) {
                    to = at + 1;
                } else {
                    from = at;
                }
            }
            for (Object leg : legs.subList(from, to)) {
                reply.data(leg);
            }
            reply.status(NONE);
            return;
        }
        List<double[]> points = new ArrayList<>();
        collectPoints(args, points);
        if (points.isEmpty()) {
            // observers and monitors: the stream stays open, updates follow on this id
            self.put("#stream", reply.id);
            schoolWarnings(reply);
            guidance(reply);
            return;
        }
        if (points.size() < 2) {
            reply.error("kErrRoutingFatalError", "a route needs at least two points");
            return;
        }
        double speed = 50 / 3.6;
        double total = 0;
        double shortest = Double.MAX_VALUE;
        List<Object> legs = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            double d = distance(a[0], a[1], b[0], b[1]);
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("route_instruction_id", "leg_" + i);
            leg.put("route_instruction", i == points.size() - 1 ? "Arrive" : "Continue");
            leg.put("distance", d);
            leg.put("time", d / speed);
            leg.put("start_distance", total);
            leg.put("towards", String.format(Locale.ROOT, "%.5f,%.5f", b[0], b[1]));
            leg.put("point", point(b[0], b[1]));
            legs.add(leg);
            total += d;
            shortest = Math.min(shortest, d);
        }
        // Ends, or a stop and an end, at the same point: no leg to drive between them.
        if (shortest < SAME_POINT) {
            reply.error("kErrRoutingEndpointsTooClose", "two of the route's points are the same point");
            return;
        }
        self.put("#route", legs);
        lastRoute = legs;
        lastShape = points;
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("distance", total);
        // weight: the route's cost, its driving time at the plain speed; time: its traffic delay (none known here)
        route.put("weight", total / speed);
        route.put("time", 0.0);
        route.put("label", "");
        List<Object> shape = new ArrayList<>();
        for (double[] p : points) {
            shape.add(point(p[0], p[1]));
        }
        route.put("points", shape);
        self.put("#shape", shape);
        reply.data(route);
        reply.status(NONE);
        guidance(reply);
    }

    /**
     * The navigation monitor's route observers (objects "route" with an open stream) hear where the
     * position (the device's, else the one the app last gave, else the route's start) is on the last route planned:
     * the leg it is on, what is left of that leg and of the route (metres, and seconds at the plain
     * speed), the speed and the legal speed limit (both the plain speed, m/s) and the lane ahead,
     * one going straight on (the route's legs are straight lines).
     */
    void guidance(Reply reply) {
        if (lastRoute == null) {
            return;
        }
        double speed = 50 / 3.6;
        double[] at = devicePosition != null ? devicePosition : position != null ? position : lastShape.get(0);
        // the leg passing nearest, and how far along it (0..1) the position is
        int leg = 0;
        double along = 0;
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i + 1 < lastShape.size(); i++) {
            double[] a = lastShape.get(i);
            double[] b = lastShape.get(i + 1);
            double k = Math.cos(Math.toRadians(a[0]));
            double dx = (b[1] - a[1]) * k;
            double dy = b[0] - a[0];
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((at[1] - a[1]) * k * dx + (at[0] - a[0]) * dy) / length));
            double d = distance(at[0], at[1], a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1]));
            if (d < nearest) {
                nearest = d;
                leg = i;
                along = t;
            }
        }
        Map<String, Object> current = castMap(lastRoute.get(leg));
        double toInstruction = (1 - along) * ((Number) current.get("distance")).doubleValue();
        double toEnd = toInstruction;
        for (Object next : lastRoute.subList(leg + 1, lastRoute.size())) {
            toEnd += ((Number) castMap(next).get("distance")).doubleValue();
        }
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("route_instruction_id", current.get("route_instruction_id"));
        update.put("route_instruction", current.get("route_instruction"));
        update.put("distance_to_instruction", toInstruction);
        update.put("time_to_instruction", toInstruction / speed);
        update.put("distance_to_checkpoint", toEnd);
        update.put("time_to_checkpoint", toEnd / speed);
        update.put("speed", speed);
        update.put("legal_speed_limit", speed);
        Map<String, Object> lane = new LinkedHashMap<>();
        lane.put("active_directions", Collections.singletonList("Straight"));
        update.put("lane_info", Collections.singletonList(lane));
        for (Map.Entry<String, Map<String, Object>> e : objects.entrySet()) {
            Map<String, Object> observer = e.getValue();
            if (e.getKey().endsWith(".route") && "Observer".equals(observer.get("#kind")) && observer.get("#stream") instanceof Long) {
                new Reply((Long) observer.get("#stream"), reply.out).data(update);
            }
        }
    }

    static void collectPoints(Object value, List<double[]> out) {
        if (isPoint(value)) {
            out.add(pointOf(value));
        } else if (value instanceof List) {
            for (Object v : (List<?>) value) {
                collectPoints(v, out);
            }
        } else if (value instanceof Map) {
            for (Object v : ((Map<?, ?>) value).values()) {
                collectPoints(v, out);
            }
        }
    }

    // ---- user indexes (favourites, recents) ----

    /**
     * The object's indexes, each its items by id, by identifier: an index file's name less its
     * extension, as searches name it in filter_identifiers (favorites.db -> "favorites").
     */
    Map<String, Object> indexes(Map<String, Object> self) {
        Object indexes = self.get("#indexes");
        if (indexes == null) {
            indexes = new LinkedHashMap<String, Object>();
            self.put("#indexes", indexes);
        }
        return castMap(indexes);
    }

    Map<String, Object> indexItems(Map<String, Object> self, String index) {
        Object items = indexes(self).get(index);
        if (items == null) {
            items = new LinkedHashMap<String, Object>();
            indexes(self).put(index, items);
        }
        return castMap(items);
    }

    /** Opens the index kept at path (its items stay if open already); gives its identifier. */
    String openIndex(Map<String, Object> self, String path) {
        String name = new java.io.File(path).getName();
        String index = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        indexItems(self, index);
        Map<String, Object> paths = castMap(self.computeIfAbsent("#indexPaths", k -> new HashMap<String, Object>()));
        paths.put(index, path);
        return index;
    }

    /** The index holding the item, or null when none does. */
    String indexHolding(Map<String, Object> self, String id) {
        for (Map.Entry<String, Object> e : indexes(self).entrySet()) {
            if (castMap(e.getValue()).containsKey(id)) {
                return e.getKey();
            }
        }
        return null;
    }

    Map<String, Object> categories(Map<String, Object> self) {
        Object categories = self.get("#categories");
        if (categories == null) {
            categories = new LinkedHashMap<String, Object>();
            self.put("#categories", categories);
        }
        return castMap(categories);
    }

    void putItem(Map<String, Object> self, String id, Map<String, Object> props, boolean add, Reply reply) {
        // AddItem names the open index it adds to (the favourites', the recents') and the item
        // gets a new identifier there; UpdateItem names the item.
        String index = add ? (indexes(self).containsKey(id) ? id : null) : indexHolding(self, id);
        if (index == null) {
            reply.error("kErrNotFound", id);
            return;
        }
        id = add ? java.util.UUID.randomUUID().toString() : id;
        Map<String, Object> items = indexItems(self, index);
        if (add == items.containsKey(id)) {
            reply.error(add ? "kErrAlreadyExists" : "kErrNotFound", id);
            return;
        }
        Map<String, Object> item = new LinkedHashMap<>(props);
        item.put("identifier", id);
        items.put(id, item);
        saveIndex(self, index);
        reply.status(NONE, item);
    }

    /**
     * Reads the index file at path (one item a line, written as a dictionary) and keeps saving the
     * index's items there; a missing file is kErrNotFound, and the index then starts empty.
     */
    void loadIndex(Map<String, Object> self, String path, Reply reply) {
        Map<String, Object> items = indexItems(self, openIndex(self, path));
        items.clear();
        java.io.File file = new java.io.File(path);
        if (!file.isFile()) {
            reply.error("kErrNotFound", path);
            return;
        }
        try {
            for (String line : java.nio.file.Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    Map<String, Object> item = castMap(new Reader(line).read());
                    items.put(String.valueOf(item.get("identifier")), item);
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            items.clear();
            reply.error("kErrCorruptedFile", path);
            return;
        }
        reply.status(NONE);
    }

    void saveIndex(Map<String, Object> self, String index) {
        Object paths = self.get("#indexPaths");
        Object path = paths == null ? null : castMap(paths).get(index);
        if (path == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object item : indexItems(self, index).values()) {
            write(text, item);
            text.append('\n');
        }
        try {
            java.io.File file = new java.io.File(String.valueOf(path));
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            java.nio.file.Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // the items stay in memory; the next change tries again
        }
    }

    void getItems(Map<String, Object> self, List<Object> args, Reply reply) {
        List<Object> ids = args.isEmpty() ? Collections.emptyList() : castList(args.get(0));
        for (Object items : indexes(self).values()) {
            for (Map.Entry<String, Object> e : castMap(items).entrySet()) {
                if (ids.isEmpty() || ids.contains(e.getKey())) {
                    reply.data(e.getValue());
                }
            }
        }
        reply.status(NONE);
    }

    /** The items of the indexes filter_identifiers names (of every index when it names none) with a text value holding text. */
    void searchItems(Map<String, Object> self, String text, Map<String, Object> options, Reply reply) {
        String q = fold(text);
        Set<String> filters = new HashSet<>();
        if (options.get("filter_identifiers") != null) {
            for (Object filter : castList(options.get("filter_identifiers"))) {
                filters.add(stringOf(filter));
            }
        }
        for (Map.Entry<String, Object> index : indexes(self).entrySet()) {
            if (!filters.isEmpty() && !filters.contains(index.getKey())) {
                continue;
            }
            for (Object item : castMap(index.getValue()).values()) {
                for (Object v : castMap(item).values()) {
                    if (v instanceof String && fold((String) v).contains(q)) {
                        reply.data(item);
                        break;
                    }
                }
            }
        }
        reply.status(NONE);
    }

    // ---- values ----

    static List<Object> point(double lat, double lon) {
        List<Object> p = new ArrayList<>(3);
        p.add("C");
        p.add(lat);
        p.add(lon);
        return p;
    }

    static boolean isPoint(Object value) {
        if (value instanceof List) {
            List<?> l = (List<?>) value;
            return l.size() == 3 && "C".equals(l.get(0)) && l.get(1) instanceof Number && l.get(2) instanceof Number;
        }
        if (value instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) value;
            return m.get("latitude") instanceof Number && m.get("longitude") instanceof Number;
        }
        return false;
    }

    /** A point as [C, lat, lon] or {latitude:.., longitude:..}. */
    static double[] pointOf(Object value) {
        if (!isPoint(value)) {
            throw new IllegalArgumentException("not a point: " + value);
        }
        if (value instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) value;
            return new double[]{((Number) m.get("latitude")).doubleValue(), ((Number) m.get("longitude")).doubleValue()};
        }
        List<?> l = (List<?>) value;
        return new double[]{((Number) l.get(1)).doubleValue(), ((Number) l.get(2)).doubleValue()};
    }

    static String stringOf(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("not a dictionary: " + value);
        }
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object value) {
        if (value instanceof List) {
            return (List<Object>) value;
        }
        List<Object> one = new ArrayList<>();
        one.add(value);
        return one;
    }

    static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(p.trim());
        }
        return sb.toString();
    }

    /** Writes a value in the engine's text form: "text", 12, 1.5, yes/no, [..], {key:..}, nil. */
    static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("nil");
        } else if (value instanceof String) {
            sb.append('"');
            String s = (String) value;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c == '\n') {
                    sb.append("\\n");
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else if (value instanceof Boolean) {
            sb.append((Boolean) value ? "yes" : "no");
        } else if (value instanceof Double || value instanceof Float) {
            sb.append(String.format(Locale.ROOT, "%.6f", ((Number) value).doubleValue()));
        } else if (value instanceof Number) {
            sb.append(((Number) value).longValue());
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object v : (List<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, v);
            }
            sb.append(']');
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(e.getKey()).append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else {
            write(sb, value.toString());
        }
    }

    /** Reads the comma-separated values of one message. */
    static final class Reader {
        final String text;
        int pos;

        Reader(String text) {
            this.text = text;
        }

        List<Object> readAll() {
            List<Object> values = new ArrayList<>();
            while (true) {
                skip();
                if (pos >= text.length()) {
                    return values;
                }
                values.add(read());
                skip();
                if (pos < text.length() && text.charAt(pos) == ',') {
                    pos++;
                }
            }
        }

        void skip() {
            while (pos < text.length() && (text.charAt(pos) == ' ' || text.charAt(pos) == '\t' || text.charAt(pos) == '\n')) {
                pos++;
            }
        }

        Object read() {
            skip();
            if (pos >= text.length()) {
                throw new IllegalArgumentException("value expected");
            }
            char c = text.charAt(pos);
            if (c == '"') {
                pos++;
                StringBuilder sb = new StringBuilder();
                while (pos < text.length()) {
                    char d = text.charAt(pos++);
                    if (d == '"') {
                        return sb.toString();
                    }
                    if (d == '\\' && pos < text.length()) {
                        char e = text.charAt(pos++);
                        sb.append(e == 'n' ? '\n' : e);
                    } else {
                        sb.append(d);
                    }
                }
                throw new IllegalArgumentException("unterminated string");
            }
            if (c == '[' || c == '{') {
                boolean dict = c == '{';
                char close = dict ? '}' : ']';
                pos++;
                List<Object> list = new ArrayList<>();
                Map<String, Object> map = new LinkedHashMap<>();
                while (true) {
                    skip();
                    if (pos >= text.length()) {
                        throw new IllegalArgumentException("unterminated " + c);
                    }
                    if (text.charAt(pos) == close) {
                        pos++;
                        return dict ? map : list;
                    }
                    if (dict) {
                        String key = String.valueOf(token());
                        skip();
                        if (pos >= text.length() || text.charAt(pos) != ':') {
                            throw new IllegalArgumentException("':' expected");
                        }
                        pos++;
                        map.put(key, read());
                    } else {
                        list.add(read());
                    }
                    skip();
                    if (pos < text.length() && text.charAt(pos) == ',') {
                        pos++;
                    }
                }
            }
            return token();
        }

        Object token() {
            int start = pos;
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (Character.isWhitespace(c) || ",:[]{}\"".indexOf(c) >= 0) {
                    break;
                }
                pos++;
            }
            String word = text.substring(start, pos);
            if (word.isEmpty()) {
                throw new IllegalArgumentException("syntax error at " + start);
            }
            switch (word) {
                case "yes":
                    return Boolean.TRUE;
                case "no":
                    return Boolean.FALSE;
                case "nil":
                    return null;
                default:
                    break;
            }
            char first = word.charAt(0);
            if (Character.isDigit(first) || first == '-' || first == '.') {
                try {
                    return word.contains(".") ? (Object) Double.parseDouble(word) : (Object) Long.parseLong(word);
                } catch (NumberFormatException e) {
                    // a bare word that only starts like a number (an item id such as "5DAU...")
                    return word;
                }
            }
            return word;
        }
    }
}
