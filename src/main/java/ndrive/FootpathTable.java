package ndrive;

/** The footpaths table (FootpathEntity's rows). */
public final class FootpathTable extends AbstractCache {
}
