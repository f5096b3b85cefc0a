/*
 * Buffers every item of a stream, then on completion sorts the list with the FlatMapper's
 * comparator and hands it to the consumer. Errors go straight downstream; a failing sort is
 * reported through IoScheduler2 and the consumer is not called.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;

public final class SortingObserver extends BaseSubscriber {
    public ArrayList buffer;
    public final ListConsumer consumer;
    public final BaseSubscriber downstream;
    public boolean done;
    public final FlatMapper comparatorSource;

    public SortingObserver(FlatMapper flatMapper, ListConsumer consumer, BaseSubscriber downstream) {
        super();
        this.comparatorSource = flatMapper;
        this.consumer = consumer;
        this.downstream = downstream;
        flatMapper.getClass();
        this.buffer = new ArrayList(10);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        ArrayList arrayList = this.buffer;
        // The list is handed off; done, set above, keeps onNext and a second onComplete from
        // touching the nulled field.
        this.buffer = null;
        try {
            Collections.sort(arrayList, (ItemComparator) this.comparatorSource.comparator);
        } catch (Throwable th) {
            IoScheduler2.reportError(th, this);
            return;
        }
        this.consumer.accept(arrayList);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        this.buffer.add(obj);
    }

    @Override
    public final void onSubscribe() {
        // Asks for Long.MAX_VALUE items, since every item is buffered until completion anyway.
        request(Long.MAX_VALUE);
    }
}
