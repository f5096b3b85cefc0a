/*
 * Checked exception that carries a message and the cause it wraps.
 */
package ndrive;

public final class WrappedFailureException extends Exception {
	public WrappedFailureException(final String s, final Throwable t) {
		super(s, t);
	}
}
