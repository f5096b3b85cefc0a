/*
 * Source that gives its current result, a result at an offset in milliseconds, and a suspending
 * fetch of the next value.
 */
package ndrive;

public interface TimedSource extends BaseSource {

    Result2 getCurrent();

    Result2 getAt(long offsetMillis);

    Object fetchNext(CoroutineContinuation continuation);
}
