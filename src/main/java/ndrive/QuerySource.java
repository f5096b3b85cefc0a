package ndrive;

/** A query of the event store as a stream: each subscription runs the query and emits its result. */
public abstract class QuerySource extends Observable2 {
}
