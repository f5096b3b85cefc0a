/*
 * Checked exception that carries a message and a cause.
 */
package ndrive;

public final class WrappedException2 extends Exception {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
