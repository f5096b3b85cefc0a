// Stand-in for the media player library's player listener (the app's copy in ndrive hands it in a
// MultiHolder's second): player is the player whose events it reports.
package ndrive;

public final class PlayerHolder {
    public final PlayerImpl player;

    public PlayerHolder(PlayerImpl player) {
        this.player = player;
    }
}
