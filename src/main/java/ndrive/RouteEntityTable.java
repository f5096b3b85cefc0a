package ndrive;

/** The data table (RouteEntity's rows). */
public final class RouteEntityTable extends AbstractCache {
}
