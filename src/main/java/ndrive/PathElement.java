package ndrive;

/**
 * One element of an engine object path (see PathNode).
 */
public interface PathElement extends MessageTarget {
    void describe(StringBuilder builder, int indent);
}
