/*
 * An immutable row of the globe table: the constructor stores each column value as given, the
 * first column doubles as the row's id, and each row points to the one shared GlobeTable as its
 * factory.
 */
package ndrive;

/** A row of the globe table; its fields are the table's columns, in order. */
public final class GlobeEntity extends CamperBase {
    /**
     * All rows share this single table instance, so getFactory returns the same object for every
     * row.
     */
    public static final GlobeTable TABLE = new GlobeTable();

    public final long abandon;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final RouteType backdropOverlay;

    public GlobeEntity(long abandon, String avoids, long axles, long abbreviation, String accept, boolean backEndPoints, RouteType backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }

    @Override
    public final long getId() {
        return this.abandon;
    }

    @Override
    public final GlobeTable getFactory() {
        return TABLE;
    }
}
