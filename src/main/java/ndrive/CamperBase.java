package ndrive;

/**
 * A row of one of the app's database tables, as the DAOs take and give it: its id, and the
 * factory (the table's description) the row belongs to.
 */
public abstract class CamperBase {
    public abstract long getId();

    public abstract Object getFactory();
}
