/*
 * Final, empty subclass of AbstractCache that adds no members of its own.
 */
package ndrive;

public final class FailureException extends AbstractCache {}
