// Stand-in for the media player library's audio listener (named Ca in the copy): E is told that the
// player's volume changed.
package ndrive;

public interface Ca {
    void E();
}
