// Stand-in for the media player library's seek point (named RE0 in the copy): a time in
// microseconds and the byte position to read from for it.
package ndrive;

public final class RE0 {
    public final long timeUs;
    public final long position;

    public RE0(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
