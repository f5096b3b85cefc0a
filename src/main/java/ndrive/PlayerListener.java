package ndrive;

import java.util.List;

/** Hears the player's track changes: the tracks now playing and the track selections. */
public interface PlayerListener {
    void onTracksChanged(List tracks, List selections);
}
