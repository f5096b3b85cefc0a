/*
 * Subscribes one downstream subscriber to a group of sources through a shared CombineCoordinator
 * that applies the given Mapper2. The sources are first copied into an array, then each source
 * gets its own inner observer indexed by its position. The subscriber receives onSubscribe before
 * any source is subscribed, and an empty group completes at once.
 */
package ndrive;

import java.util.Iterator;
import java.util.List;

public final class RaceOperator implements ObservableSource {
    public final Mapper2 observer;
    public final int prefetch;
    public final Iterable sources;

    public RaceOperator(final Iterable iterable, final Mapper2 observer) {
        final int bufferSize = Observable2.BUFFER_SIZE;
        this.sources = iterable;
        this.observer = observer;
        this.prefetch = bufferSize;
    }

    @Override
    public final void subscribe(final Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final Iterable sources = this.sources;
        int i = 0;
        Observable3[] array;
        int length;
        if (sources instanceof List) {
            final List list = (List) sources;
            array = new Observable3[list.size()];
            array = (Observable3[]) list.toArray(array);
            length = array.length;
        } else {
            // An iterable that is not a List is copied into an array that starts at 8 slots and
            // grows by a quarter when full: 8, 10, 12, 15.
            Observable3[] array2 = new Observable3[8];
            int n = 0;
            final Iterator<Observable3> iterator = sources.iterator();
            while (true) {
                length = n;
                array = array2;
                if (!iterator.hasNext()) {
                    break;
                }
                final Observable3 observable3 = iterator.next();
                if (n == array2.length) {
                    final Observable3[] array3 = new Observable3[(n >> 2) + n];
                    System.arraycopy(array2, 0, array3, 0, n);
                    array2 = array3;
                }
                array2[n] = observable3;
                ++n;
            }
        }
        if (length == 0) {
            // Even with no sources the subscriber gets onSubscribe before onComplete, as the
            // stream protocol requires.
            subscriber.onSubscribe(new CombineCoordinator(subscriber, this.observer, 0, this.prefetch));
            subscriber.onComplete();
        } else {
            final CombineCoordinator coordinator = new CombineCoordinator(subscriber, this.observer, length, this.prefetch);
            final CombineInnerObserver[] observers = coordinator.observers;
            final int length2 = observers.length;
            for (int j = 0; j < length2; ++j) {
                observers[j] = new CombineInnerObserver(coordinator, j);
            }
            // Sets the coordinator's atomic value to 0 before the subscriber can see it.
            coordinator.lazySet(0);
            subscriber.onSubscribe(coordinator);
            while (i < length2) {
                // Stops subscribing the remaining sources once the subscriber has cancelled,
                // including a cancel made inside onSubscribe.
                if (coordinator.cancelled) {
                    break;
                }
                array[i].subscribe(observers[i]);
                ++i;
            }
        }
    }
}
