/*
 * Empty final class with no fields, methods or declared constructor.
 */
package ndrive;

public final class NoOpHolder {}
