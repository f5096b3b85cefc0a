package ndrive;

/**
 * The nearest shape found so far and its distance in metres, updated in place by
 * QuadTreeNode.findNearest.
 */
public final class NearestMatch {
    public CountryShape nearest;
    public double distance;
}
