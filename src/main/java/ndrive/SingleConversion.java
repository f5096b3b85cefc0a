package ndrive;

import java.util.ArrayList;

/**
 * Turns a stream into a single: kind 1 collects every value into one list, emitted when the
 * stream completes (an empty stream gives an empty list).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleConversion extends SingleTask {
    public final int kind;

    public SingleConversion(ObservableCore source, int kind) {
        super(toList(source));
        this.kind = kind;
    }

    static ObservableCore toList(ObservableCore upstream) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            final ArrayList list = new ArrayList();

            @Override
            public void onNext(Object value) {
                if (!done) {
                    list.add(value);
                }
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                downstream.onNext(list);
                super.onComplete();
            }
        }));
    }
}
