// Stand-in for the media player library's wrapper around its player.
package ndrive;

public final class PlayerWrapper {
    public final SimplePlayer player = new SimplePlayer();
}
