/*
 * A single-method callback that takes one object and returns nothing.
 */
package ndrive;

public interface Acceptor {
    void accept(Object obj);
}
