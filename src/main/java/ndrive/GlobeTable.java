package ndrive;

/** The globe table (GlobeEntity's rows). */
public final class GlobeTable extends AbstractCache {
}
