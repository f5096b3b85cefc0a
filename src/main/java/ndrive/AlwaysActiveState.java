/*
 * Observer wrapper, tied to a LiveData, whose isActive check always reports true.
 */
package ndrive;

public final class AlwaysActiveState extends LiveObserverWrapper {
    @Override
    public final boolean isActive() {
        return true;
    }

    public AlwaysActiveState(androidx.lifecycle.LiveData liveData, ValueObserver observer) {
        super(liveData, observer);
    }
}
