package ndrive;

/** The lake table (Lake's rows, LakeDaoImpl). */
public final class LakeTable extends AbstractCache {
}
