/*
 * Holds one lake row as seven final fields, each set once in the constructor. getFactory gives the
 * same TABLE instance for every row.
 */
package ndrive;

/** A row of the lake table (LakeDaoImpl); its fields are the table's columns, in order. */
public final class Lake extends CamperBase {
    public static final LakeTable TABLE = new LakeTable();

    public final long abandon;
    public final long carFinder;
    public final long abbreviation;
    public final LakeType acres;
    public final String navMonitorTilt;
    public final String datum;
    public final String accept;

    public Lake(long abandon, long carFinder, long abbreviation, LakeType acres, String navMonitorTilt, String datum, String accept) {
        this.abandon = abandon;
        this.carFinder = carFinder;
        this.abbreviation = abbreviation;
        this.acres = acres;
        this.navMonitorTilt = navMonitorTilt;
        this.datum = datum;
        this.accept = accept;
    }

    @Override
    public final long getId() {
        // The row's id is its first column, abandon; the other columns play no part in it.
        return this.abandon;
    }

    @Override
    public final LakeTable getFactory() {
        return TABLE;
    }
}
