/*
 * Callback that takes a MediaSource2 together with an EmptyValue, returning nothing.
 */
package ndrive;

public interface ResultCallback6 {
    void handle(MediaSource2 mediaSource2, EmptyValue emptyValue);
}
