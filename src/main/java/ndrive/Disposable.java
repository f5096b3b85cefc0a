/*
 * Something that can be released; isDisposed reports whether that already happened.
 */
package ndrive;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
