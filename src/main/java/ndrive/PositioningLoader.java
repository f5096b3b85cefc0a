/*
 * Loads ad positions for the given string and reports them to a PositioningSource listener.
 */
package ndrive;

import com.mopub.nativeads.PositioningSource;

public interface PositioningLoader {
    void loadPositions(String str, PositioningSource.PositioningListener positioningListener);
}
