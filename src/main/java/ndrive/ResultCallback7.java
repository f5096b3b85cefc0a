/*
 * Receives either a failure as a Throwable or a result as an untyped Object.
 */
package ndrive;

public interface ResultCallback7 {
    abstract void onError(Throwable e);

    abstract void onResult(Object arg);
}
