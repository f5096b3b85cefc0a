/*
 * A row of the old_state table kept immutable: the eight column values are stored as given, the
 * abandon column is reported as the row's id, and every row hands back the same TABLE as its
 * factory.
 */
package ndrive;

/** A row of the old_state table; its fields are the table's columns, in order. */
public final class OldStateEntity extends CamperBase {
    /**
     * One table object shared by all rows, which getFactory returns.
     */
    public static final OldStateTable TABLE = new OldStateTable();

    public final long abandon;
    public final String alert;
    public final long abbreviation;
    public final String accept;
    /**
     * The boxed columns (cacheDirPath, cancelable, clickAllow) may hold null, unlike the primitive
     * ones.
     */
    public final Long cacheDirPath;
    public final String favouritePoint;
    public final Long cancelable;
    public final Boolean clickAllow;

    public OldStateEntity(long abandon, String alert, long abbreviation, String accept, Long cacheDirPath, String favouritePoint, Long cancelable, Boolean clickAllow) {
        this.abandon = abandon;
        this.alert = alert;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.cacheDirPath = cacheDirPath;
        this.favouritePoint = favouritePoint;
        this.cancelable = cancelable;
        this.clickAllow = clickAllow;
    }

    @Override
    public final long getId() {
        return this.abandon;
    }

    @Override
    public final OldStateTable getFactory() {
        return TABLE;
    }
}
