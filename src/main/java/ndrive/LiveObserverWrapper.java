package ndrive;

import androidx.lifecycle.LiveData;

/**
 * An observer registered on a LiveData: the data it watches and the observer it hands values to.
 * isActive tells whether the observer gets values now.
 */
public abstract class LiveObserverWrapper {
    public final LiveData liveData;
    public final ValueObserver observer;

    protected LiveObserverWrapper(LiveData liveData, ValueObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean isActive();
}
