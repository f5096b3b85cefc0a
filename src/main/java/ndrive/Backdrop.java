/*
 * A row of the backdrop table as a CamperBase: its id is the abandon column and its factory is one
 * shared BackdropTable. Every field is final and set once by the constructor.
 */
package ndrive;

/** A row of the backdrop table; its fields are the table's columns, in order. */
public final class Backdrop extends CamperBase {
    /**
     * One table object shared by every row; getFactory returns it, so all Backdrops report the
     * same factory.
     */
    public static final BackdropTable TABLE = new BackdropTable();

    public final long abandon;
    public final int canSendSubject;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final UserSession backdropOverlay;

    public Backdrop(long abandon, int canSendSubject, String avoids, long axles, long abbreviation, String accept, boolean backEndPoints, UserSession backdropOverlay) {
        this.abandon = abandon;
        this.canSendSubject = canSendSubject;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }

    /**
     * The abandon column doubles as the row id, as BaseDao keys rows by abandon.
     */
    @Override
    public final long getId() {
        return this.abandon;
    }

    @Override
    public final BackdropTable getFactory() {
        return TABLE;
    }
}
