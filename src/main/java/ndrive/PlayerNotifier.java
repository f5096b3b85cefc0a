package ndrive;

import androidx.media2.common.SessionPlayer;

/** Tells one registered player callback of a player event (TaggedDispatcher's media item change). */
public interface PlayerNotifier {
    void onValue(SessionPlayer.PlayerCallback callback);
}
