/*
 * Holds one immutable row of the table: its thirteen column values are set once in the
 * constructor. The abandon column doubles as the row's id through getId, and getFactory hands back
 * the one shared TABLE.
 */
package ndrive;

/** A row of the data table; its fields are the table's columns, in order. */
public final class RouteEntity extends CamperBase {
    /**
     * Every row shares this instance, so any two rows' getFactory results are the same object.
     */
    public static final RouteEntityTable TABLE = new RouteEntityTable();

    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String accept;
    public final String closed;
    /**
     * The boxed columns (customPoi, dashboard, distanceToDestination) can hold null; the primitive
     * ones cannot.
     */
    public final Long customPoi;
    public final Integer dashboard;
    public final Integer distanceToDestination;
    public final String downloading;
    public final String elements;
    public final long abbreviation;
    public final boolean backEndPoints;
    public final UserSession backdropOverlay;

    public RouteEntity(long abandon, String avoids, long axles, String accept, String closed, Long customPoi, Integer dashboard, Integer distanceToDestination, String downloading, String elements, long abbreviation, boolean backEndPoints, UserSession backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.accept = accept;
        this.closed = closed;
        this.customPoi = customPoi;
        this.dashboard = dashboard;
        this.distanceToDestination = distanceToDestination;
        this.downloading = downloading;
        this.elements = elements;
        this.abbreviation = abbreviation;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }

    /**
     * Two rows with the same abandon value report the same id.
     */
    @Override
    public final long getId() {
        return this.abandon;
    }

    @Override
    public final RouteEntityTable getFactory() {
        return TABLE;
    }
}
