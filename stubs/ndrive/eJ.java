// Stand-in for the media player library's wrapper around its player (named eJ in the copy): g is
// the player.
package ndrive;

public final class eJ {
    public final rH0 g = new rH0();
}
