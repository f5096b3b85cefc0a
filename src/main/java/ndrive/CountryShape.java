/*
 * Computes a bounding box once from the outline in the constructor. contains then tests whether a
 * point lies in the outline, and distanceTo gives the metres to the nearest edge. distanceTo calls
 * contains first and returns 0 for a point inside. Both methods treat the outline as closed, so
 * the last point joins back to the first.
 */
package ndrive;

import java.util.List;

/**
 * A named area outlined by a ring of latitude/longitude points, with its bounding box. Distances
 * are in metres, 0 for a point inside the outline.
 */
public final class CountryShape {
    public static final double EARTH_RADIUS = 6371000.0d;
    public final String name;
    public final String country;
    public final List outline;
    public final double minLatitude;
    public final double maxLatitude;
    public final double minLongitude;
    public final double maxLongitude;

    public CountryShape(String name, String country, List outline) {
        this.name = name;
        this.country = country;
        this.outline = outline;
        // Starting at the extremes lets the first point set all four bounds; an empty outline
        // leaves each min at MAX_VALUE and each max at -MAX_VALUE.
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
        for (GeoPoint p : (List<GeoPoint>) outline) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLon = Math.min(minLon, p.longitude);
            maxLon = Math.max(maxLon, p.longitude);
        }
        this.minLatitude = minLat;
        this.maxLatitude = maxLat;
        this.minLongitude = minLon;
        this.maxLongitude = maxLon;
    }

    /** Even-odd rule over the outline's edges. */
    public final boolean contains(GeoPoint point) {
        List<GeoPoint> ring = (List<GeoPoint>) this.outline;
        boolean inside = false;
        int n = ring.size();
        // j trails i by one and starts at the last point, so each edge, including the closing one,
        // is tested once.
        for (int i = 0, j = n - 1; i < n; j = i++) {
            GeoPoint a = ring.get(i);
            GeoPoint b = ring.get(j);
            // This counts crossings of a ray running east from the point. Requiring the edge to
            // span the point's latitude also keeps b.latitude - a.latitude from being zero in the
            // division.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Distance to the nearest edge of the outline, measured on a local flat projection around the
     * point.
     */
    public final double distanceTo(GeoPoint point) {
        if (contains(point)) {
            return 0.0d;
        }
        List<GeoPoint> ring = (List<GeoPoint>) this.outline;
        // A degree of longitude shrinks with latitude; e.g. at 60° cos gives 0.5, half the length
        // of a latitude degree.
        double scale = Math.cos(Math.toRadians(point.latitude));
        double best = Double.MAX_VALUE;
        int n = ring.size();
        for (int i = 0; i < n; i++) {
            GeoPoint a = ring.get(i);
            GeoPoint b = ring.get((i + 1) % n);
            // Vertices are placed in metres relative to the point, so the point sits at the
            // origin.
            double ax = Math.toRadians(a.longitude - point.longitude) * scale * EARTH_RADIUS;
            double ay = Math.toRadians(a.latitude - point.latitude) * EARTH_RADIUS;
            double bx = Math.toRadians(b.longitude - point.longitude) * scale * EARTH_RADIUS;
            double by = Math.toRadians(b.latitude - point.latitude) * EARTH_RADIUS;
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            // t projects the origin onto the edge, clamped to [0,1] to stay on the segment; a
            // zero-length edge uses its first vertex.
            double t = lengthSquared == 0.0d ? 0.0d : Math.max(0.0d, Math.min(1.0d, -(ax * dx + ay * dy) / lengthSquared));
            // E.g. an edge from (-5,10) to (5,10) gives t 0.5, nearest spot (0,10), distance 10.
            best = Math.min(best, Math.hypot(ax + t * dx, ay + t * dy));
        }
        // An empty outline runs no loop and returns MAX_VALUE.
        return best;
    }
}
