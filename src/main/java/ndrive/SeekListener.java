/*
 * Callback with one method that receives a current time as a long.
 */
package ndrive;

public interface SeekListener {
    void onTimeUpdate(long currentTime);
}
