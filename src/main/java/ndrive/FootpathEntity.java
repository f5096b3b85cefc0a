/*
 * Holds one immutable footpath row built from its column values. getId and getFactory let generic
 * table code treat it as a CamperBase row.
 */
package ndrive;

/** A row of the footpaths table; its fields are the table's columns, in order. */
public final class FootpathEntity extends CamperBase {
    /**
     * One shared table instance serves every row, so getFactory gives the same object for all
     * footpaths.
     */
    public static final FootpathTable TABLE = new FootpathTable();

    public final long id;
    public final String blvd;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final RouteType backdropOverlay;
    public final RouteStatus localized;

    public FootpathEntity(long id, String blvd, String avoids, long axles, long abbreviation, String accept, boolean backEndPoints, RouteType backdropOverlay, RouteStatus localized) {
        this.id = id;
        this.blvd = blvd;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.localized = localized;
    }

    @Override
    public final long getId() {
        // The id column doubles as the row's identity for the table code.
        return this.id;
    }

    @Override
    public final FootpathTable getFactory() {
        return TABLE;
    }
}
