package ndrive;

import androidx.collection.ArrayMap;

/**
 * A small map, keyed by the running animators or by channel names.
 */
public final class AnimatorCollection extends ArrayMap {
}
