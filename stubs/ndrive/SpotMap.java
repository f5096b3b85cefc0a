// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the hot spots around a point, in a quadtree; root is a spot the nearest search may start from,
// nearest the nearest spot last found (LocationTracker keeps it up to date).
package ndrive;

public final class SpotMap {
    public final QuadTreeNode tree;
    public final CountryShape root;
    public NearestMatch nearest;

    public SpotMap(QuadTreeNode tree, CountryShape root) {
        this.tree = tree;
        this.root = root;
    }

    /** The spot the point is in, or null. */
    public final CountryShape find(GeoPoint point) {
        return tree.findContaining(point);
    }
}
