/*
 * A single-method callback that takes one untyped value.
 */
package ndrive;

public interface ResultCallback10 {
    void accept(Object obj);
}
