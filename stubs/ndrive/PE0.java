// Stand-in for the media player library's seek map (its copy in the first commit is only named,
// PE0): whether the media is seekable (c), the seek points for a time in microseconds (g), and
// the duration in microseconds (h).
package ndrive;

public interface PE0 {
    boolean c();

    NE0 g(long timeUs);

    long h();
}
