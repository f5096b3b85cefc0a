/*
 * Abstract base for callbacks with start, stop, destroy, feature, mode and title hooks. A static
 * set of weak references to callbacks is kept, guarded by LOCK.
 */
package ndrive;

import androidx.collection.ArraySet;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class WeakCallbackList {
    public static final Object LOCK = new Object();

    /**
     * The set is iterated under LOCK, so other code touching callbacks must hold the same lock for
     * the iterator to stay valid.
     */
    public static void removeCallback(WeakCallbackList target) {
        synchronized(LOCK) {
            Iterator it = WeakCallbackList.callbacks.iterator();

            while(true) {
                if(!it.hasNext()) {
                    return;
                }

                WeakReference entry = (WeakReference)it.next();
                Object val = entry.get();

                // Besides the given target, any entry whose referent was already collected is
                // removed, so one pass prunes the whole set.
                if(val == target || val == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract boolean hasFeature(int feature);

    public abstract void setMode(int mode);

    public abstract void setTitle(CharSequence title);


    public static final ArraySet callbacks;
    static {
        callbacks = new ArraySet(0);
    }

}
