package ndrive;

/** The old_state table (OldStateEntity's rows). */
public final class OldStateTable extends AbstractCache {
}
