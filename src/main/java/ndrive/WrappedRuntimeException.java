/*
 * ChainedException subclass with a no-argument constructor and one that takes a cause.
 */
package ndrive;

public class WrappedRuntimeException extends ChainedException {

	public WrappedRuntimeException() {
	}
	
	public WrappedRuntimeException(Throwable ex) {
		super(ex);
	}
	
}
