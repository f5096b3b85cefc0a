// Stand-in for the media player library's timeline window (the app's copy in ndrive): filled by Timeline.getWindow.
package ndrive;

public final class Window2 {
    public Object uid;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
