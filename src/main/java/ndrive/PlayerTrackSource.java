/*
 * Forwards each track query unchanged to one PlayerTrackProvider.
 */
package ndrive;

import java.util.List;

public final class PlayerTrackSource implements TrackProvider {
    public final PlayerTrackProvider delegate;

    public PlayerTrackSource(PlayerTrackProvider trackSource) {
        // instanceof is false only for null here, so delegate is the argument either way; a null
        // delegate makes every call throw NullPointerException.
        this.delegate = !(trackSource instanceof PlayerTrackProvider) ? null : trackSource;
    }

    @Override
    public final int getIndex(long position) {
        return this.delegate.getIndex(position);
    }

    @Override
    public final List getTracks(int i) {
        return this.delegate.getTracks(i);
    }

    @Override
    public final List findTracks(int i, String str) {
        return this.delegate.findTracks(i, str);
    }
}
