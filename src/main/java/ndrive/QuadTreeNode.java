/*
 * Spatial index of CountryShape bounding boxes over a latitude/longitude rectangle, split on
 * demand into up to four quadrant children. insert keeps each shape in the deepest node whose
 * rectangle fully contains its box, so shapes that straddle a center line stay in the parent.
 * findContaining and findNearest walk the same tree; findNearest prunes children by the distance
 * to each node's rectangle outline. removePoints deletes shapes by name and drops children left
 * empty. Every child inherits its parent's capacity and maxPoints.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class QuadTreeNode {
    /**
     * Depth limit: at depth capacity or more, insert stores shapes here without splitting.
     */
    public final int capacity;
    /**
     * Quadrant slots 0 to 3, null until a shape needs them. insertIntoChild fills them and
     * removePoints clears them.
     */
    public final QuadTreeNode[] children;
    /**
     * Midpoint latitude despite the X name; centerY is the midpoint longitude. For example, min
     * (0, 0) and max (10, 20) give centerX 5 and centerY 10.
     */
    public final double centerX;
    public final double centerY;
    /**
     * Number of shapes a childless node holds before it tries to push them into quadrants.
     */
    public final int maxPoints;
    public final GeoPoint max;
    public final GeoPoint min;
    public final LinkedList points;
    /**
     * The node's rectangle as a closed five-point ring, first corner repeated. findNearest uses it
     * to judge whether a child is worth searching.
     */
    public final CountryShape representation;

    public QuadTreeNode(GeoPoint min, GeoPoint max, int capacity, int maxPoints) {
        this.points = new LinkedList();
        this.children = new QuadTreeNode[4];
        this.min = min;
        this.max = max;
        this.capacity = capacity;
        this.centerX = (min.latitude + max.latitude) / 2.0d;
        this.centerY = (min.longitude + max.longitude) / 2.0d;
        this.maxPoints = maxPoints;
        GeoPoint minMin = new GeoPoint(min.latitude, min.longitude);
        GeoPoint minMax = new GeoPoint(min.latitude, max.longitude);
        GeoPoint maxMax = new GeoPoint(max.latitude, max.longitude);
        GeoPoint maxMin = new GeoPoint(max.latitude, min.longitude);
        GeoPoint closing = new GeoPoint(min.latitude, min.longitude);
        ArrayList outline = new ArrayList(5);
        outline.add(minMin);
        outline.add(minMax);
        outline.add(maxMax);
        outline.add(maxMin);
        outline.add(closing);
        this.representation = new CountryShape("nodeRepresentation", "NodeRepresentationCountry", outline);
    }

    public final NearestMatch findNearest(NearestMatch match, GeoPoint point) {
        for (CountryShape shape : (LinkedList<CountryShape>) this.points) {
            double distance = shape.distanceTo(point);
            // Only strictly closer shapes replace the match, so on a tie the first shape found
            // stays. The caller's starting match.distance acts as the search radius.
            if (distance < match.distance) {
                match.nearest = shape;
                match.distance = distance;
            }
        }
        QuadTreeNode[] nodes = this.children;
        int length = nodes.length;
        for (int i = 0; i < length; i++) {
            QuadTreeNode child = nodes[i];
            // A child is searched only when its rectangle is no farther than the best distance so
            // far.
            if (child != null && child.representation.distanceTo(point) <= match.distance) {
                match = child.findNearest(match, point);
            }
        }
        return match;
    }

    public final CountryShape findContaining(GeoPoint point) {
        GeoPoint min = this.min;
        double minLatitude = min.latitude;
        double latitude = point.latitude;
        // Bounds are inclusive, so a point on an edge counts as inside. An outside point returns
        // null without visiting any shape or child.
        if (!(latitude >= minLatitude && latitude <= this.max.latitude && point.longitude >= min.longitude && point.longitude <= this.max.longitude)) {
            return null;
        }
        // Shapes here are tested before any child, in insertion order, and the first containing
        // shape wins.
        for (CountryShape shape : (LinkedList<CountryShape>) this.points) {
            if (shape.contains(point)) {
                return shape;
            }
        }
        for (QuadTreeNode child : this.children) {
            if (child != null) {
                CountryShape found = child.findContaining(point);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void collectPoints(LinkedList target) {
        // Pre-order: this node's shapes are appended before those of children 0 to 3.
        target.addAll(this.points);
        for (QuadTreeNode child : this.children) {
            if (child != null) {
                child.collectPoints(target);
            }
        }
    }

    public final void removePoints(PrefixType prefixType) {
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            String name = ((CountryShape) it.next()).name;
            // Matches by exact equality of prefixType.label with the shape name. Removal goes
            // through the iterator so the list can change during the walk.
            if (prefixType.label.equals(name)) {
                it.remove();
            }
        }
        int i = 0;
        while (true) {
            QuadTreeNode[] nodes = this.children;
            if (i >= nodes.length) {
                return;
            }
            QuadTreeNode child = nodes[i];
            if (child != null) {
                // Recursing before the emptiness check lets empty branches collapse bottom-up: a
                // grandchild pruned inside this call can leave the child empty in turn.
                child.removePoints(prefixType);
                QuadTreeNode updated = nodes[i];
                if (updated.points.isEmpty()) {
                    // Drop the child once it holds no shapes and has no children of its own.
                    QuadTreeNode[] grandChildren = updated.children;
                    int length = grandChildren.length;
                    boolean hasChildren = false;
                    int j = 0;
                    while (true) {
                        if (j < length) {
                            if (grandChildren[j] != null) {
                                hasChildren = true;
                                break;
                            }
                            j++;
                        } else {
                            break;
                        }
                    }
                    if (!hasChildren) {
                        nodes[i] = null;
                    }
                }
            }
            i++;
        }
    }

    public final boolean insert(CountryShape shape, int depth) {
        shape.getClass();
        GeoPoint min = this.min;
        double minLatitude = min.latitude;
        // The shape's whole bounding box must fit, edges inclusive; otherwise insert returns false
        // and the caller tries elsewhere.
        if (!(shape.minLatitude >= minLatitude && shape.maxLatitude <= this.max.latitude && shape.minLongitude >= min.longitude && shape.maxLongitude <= this.max.longitude)) {
            return false;
        }
        LinkedList points = this.points;
        // Past the depth limit, the node keeps every shape and ignores maxPoints.
        if (depth >= this.capacity) {
            points.add(shape);
            return true;
        }
        QuadTreeNode[] nodes = this.children;
        int length = nodes.length;
        int i = 0;
        // This loop only checks whether any child exists; if one does, insertion goes straight to
        // the quadrants.
        while (true) {
            if (i >= length) {
                // Leaf node: keep shapes here until full, then push the existing ones down.
                if (points.size() < this.maxPoints) {
                    points.add(shape);
                    return true;
                }
                // Full leaf, for example maxPoints 4 with a fifth shape arriving. Each held shape
                // that fits a quadrant moves down, and shapes crossing a center line stay here.
                Iterator it = points.iterator();
                while (it.hasNext()) {
                    if (insertIntoChild((CountryShape) it.next(), depth)) {
                        it.remove();
                    }
                }
                break;
            } else if (nodes[i] != null) {
                break;
            } else {
                i++;
            }
        }
        // If no quadrant fully contains the new shape, it stays in this node, so insert returns
        // true whenever the bounds check passed.
        if (insertIntoChild(shape, depth)) {
            return true;
        }
        points.add(shape);
        return true;
    }

    /**
     * Tries quadrants 0 to 3 in order at depth + 1 and returns true on the first that accepts the
     * shape; returns false when none fully contains it.
     */
    public final boolean insertIntoChild(CountryShape shape, int depth) {
        int i = 0;
        while (true) {
            QuadTreeNode[] nodes = this.children;
            if (i >= nodes.length) {
                return false;
            }
            QuadTreeNode child = nodes[i];
            if (child == null) {
                GeoPoint min = this.min;
                double minLatitude = min.latitude;
                double minLongitude = min.longitude;
                GeoPoint max = this.max;
                double maxLatitude = max.latitude;
                int maxPoints = this.maxPoints;
                int index = i;
                int capacity = this.capacity;
                double maxLongitude = max.longitude;
                double centerY = this.centerY;
                double centerX = this.centerX;
                // Quadrant 0 is low latitude and low longitude, 1 is low latitude and high
                // longitude, 2 is high and high, and 3 is high latitude and low longitude, split
                // at the center. With min (0, 0) and max (10, 20), quadrant 1 spans latitudes 0 to
                // 5 and longitudes 10 to 20.
                if (i == 0) {
                    nodes[index] = new QuadTreeNode(new GeoPoint(minLatitude, minLongitude), new GeoPoint(centerX, centerY), capacity, maxPoints);
                } else if (i == 1) {
                    nodes[index] = new QuadTreeNode(new GeoPoint(minLatitude, centerY), new GeoPoint(centerX, maxLongitude), capacity, maxPoints);
                } else if (i == 2) {
                    nodes[index] = new QuadTreeNode(new GeoPoint(centerX, centerY), new GeoPoint(maxLatitude, maxLongitude), capacity, maxPoints);
                } else if (i == 3) {
                    nodes[index] = new QuadTreeNode(new GeoPoint(centerX, minLongitude), new GeoPoint(maxLatitude, centerY), capacity, maxPoints);
                }
                QuadTreeNode[] created = this.children;
                int slot = index;
                if (created[slot].insert(shape, depth + 1)) {
                    return true;
                }
                // A quadrant created only for this attempt is removed when it rejects the shape,
                // so no empty child is left behind.
                created[slot] = null;
            } else if (child.insert(shape, depth + 1)) {
                return true;
            }
            i++;
        }
    }
}
