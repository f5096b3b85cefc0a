package ndrive;

/**
 * A step from one stream to another (the stream in, the stream out), handed to lift or pipe; the
 * shared ones stand in StreamOperators, ListOperators and FieldElement.
 */
public interface StreamOperator extends Reducer {
}
