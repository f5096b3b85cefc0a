/*
 * Holds one camper row as final fields, set once in the constructor. getId returns the abandon
 * column, and getFactory returns the one CamperTable shared by every row.
 */
package ndrive;

/** A row of the camper table; its fields are the table's columns, in order. */
public final class CamperEntity extends CamperBase {
    /**
     * Every CamperEntity returns this same CamperTable instance from getFactory.
     */
    public static final CamperTable TABLE = new CamperTable();

    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String intersect;
    public final String climate;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    /**
     * The row keeps the decoded RouteType; CamperConverters.toRouteType turns the stored int code
     * back into one through DispatchAdapter.forIndex.
     */
    public final RouteType backdropOverlay;

    public CamperEntity(long abandon, String avoids, long axles, String intersect, String climate, long abbreviation, String accept, boolean backEndPoints, RouteType backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.intersect = intersect;
        this.climate = climate;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }

    @Override
    public final long getId() {
        // The abandon column doubles as the row's id.
        return this.abandon;
    }

    @Override
    public final CamperTable getFactory() {
        return TABLE;
    }
}
