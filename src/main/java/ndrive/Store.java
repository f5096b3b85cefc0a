package ndrive;

/** Answers a query with the value it names (RouteOptionsMerger looks an overlay's name up by id). */
public interface Store {
    Object query(IdQuery query);
}
