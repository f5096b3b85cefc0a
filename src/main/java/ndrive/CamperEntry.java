package ndrive;

/** A stored row that belongs to one user, as UserEntryDao finds it. */
public abstract class CamperEntry extends CamperBase {
}
