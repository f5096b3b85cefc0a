package ndrive;

/** Options a query search runs with. */
public final class QueryOptions {
}
