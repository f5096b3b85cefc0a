package ndrive;

/**
 * An engine object a message is addressed to, named by its dotted path.
 */
public interface MessageTarget {
    void appendPath(StringBuilder builder);
}
