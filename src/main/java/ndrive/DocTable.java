package ndrive;

/** The doc table (DocEntity's rows). */
public final class DocTable extends AbstractCache {
}
