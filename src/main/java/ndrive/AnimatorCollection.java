package ndrive;

import androidx.collection.ArrayMap;

import java.util.Set;

/**
 * A small map, keyed by the running animators or by channel names. Its key set is a KeySetView
 * (EventStateTracker walks a saved map's channels through it).
 */
public final class AnimatorCollection extends ArrayMap {
    @Override
    public Set keySet() {
        return new KeySetView(super.keySet());
    }
}
