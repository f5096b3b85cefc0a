// Stand-in for the media player library's audio listener: onVolumeChanged is told that the
// player's volume changed.
package ndrive;

public interface AudioListener {
    void onVolumeChanged();
}
