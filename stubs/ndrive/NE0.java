// Stand-in for the media player library's seek points (named NE0 in the copy): the points at and
// after a seek time.
package ndrive;

public final class NE0 {
    public final RE0 first;
    public final RE0 second;

    public NE0(RE0 first, RE0 second) {
        this.first = first;
        this.second = second;
    }
}
