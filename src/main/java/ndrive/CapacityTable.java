package ndrive;

/** The capacity table (CapacityRecord's rows). */
public final class CapacityTable extends AbstractCache {
}
