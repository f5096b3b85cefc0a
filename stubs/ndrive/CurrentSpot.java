// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the spot a monitor's current trip is in: the trip, the spot's id and name, how many fixes came in
// it and the last one.
package ndrive;

public final class CurrentSpot {
    public TripId trip;
    public String spotId;
    public String spotName;
    public int count;
    public SpotFix lastEvent;
}
