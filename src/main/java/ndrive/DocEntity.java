/*
 * Holds one doc table row as final values. getId returns the abandon column as the row's id, and
 * getFactory returns the shared DocTable that ties each row to its table.
 */
package ndrive;

import java.util.List;

/** A row of the doc table; its fields are the table's columns, in order. */
public final class DocEntity extends CamperBase {
    /**
     * Created once with the class and returned by every getFactory call.
     */
    public static final DocTable TABLE = new DocTable();

    public final long abandon;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocType backdropOverlay;
    /**
     * Kept as the list passed in.
     */
    public final List<String> aborted;

    public DocEntity(long abandon, String avoids, long axles, long abbreviation, String accept, boolean backEndPoints, DocType backdropOverlay, List<String> aborted) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.aborted = aborted;
    }

    @Override
    public final long getId() {
        return this.abandon;
    }

    @Override
    public final DocTable getFactory() {
        return TABLE;
    }
}
