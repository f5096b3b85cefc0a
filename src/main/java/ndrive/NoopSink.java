/*
 * Implements both EventSink and StateSink with no members of its own.
 */
package ndrive;

public final class NoopSink implements EventSink, StateSink {}
