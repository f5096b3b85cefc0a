package ndrive;

/** The camper table (CamperEntity's rows). */
public final class CamperTable extends AbstractCache {
}
