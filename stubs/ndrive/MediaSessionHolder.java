// Stand-in for the media session SDK's audio focus holder (its internals are not served): the
// session's player, its audio attributes and whether it is active, guarded by lock.
package ndrive;

import androidx.media.AudioAttributesCompat;

public final class MediaSessionHolder {
    public final Object lock = new Object();
    public boolean active;
    public AudioAttributesCompat attributes;
    public AudioFocusPlayer player;
}
