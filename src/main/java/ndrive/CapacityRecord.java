/*
 * Holds one capacity row as final fields, set once in the constructor. getId returns the abandon
 * column, and getFactory returns the single CapacityTable shared by every record.
 */
package ndrive;

/** A row of the capacity table; its fields are the table's columns, in order. */
public final class CapacityRecord extends CamperBase {
    public static final CapacityTable TABLE = new CapacityTable();

    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String accept;
    public final String deposit;
    public final String globally;
    /**
     * CapacityDeleteStatement removes the rows whose abbreviation is below its bound value, so
     * this column decides which records a delete keeps.
     */
    public final long abbreviation;
    public final boolean backEndPoints;
    /**
     * Unlike the camper row, this table's backdropOverlay holds a UserSession rather than a
     * RouteType.
     */
    public final UserSession backdropOverlay;
    public final String miniHeaderActionIconBig;

    public CapacityRecord(long abandon, String avoids, long axles, String accept, String deposit, String globally, long abbreviation, boolean backEndPoints, UserSession backdropOverlay, String miniHeaderActionIconBig) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.accept = accept;
        this.deposit = deposit;
        this.globally = globally;
        this.abbreviation = abbreviation;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.miniHeaderActionIconBig = miniHeaderActionIconBig;
    }

    @Override
    public final long getId() {
        // As in CamperEntity, the abandon column serves as the id.
        return this.abandon;
    }

    @Override
    public final CapacityTable getFactory() {
        return TABLE;
    }
}
