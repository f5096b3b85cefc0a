package ndrive;

import java.util.HashSet;

/** The source's values without any that equals one passed on before. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UniqueObservable extends Observable2 {
    public final ObservableCore source;

    public UniqueObservable(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        HashSet seen = new HashSet();
        filterCore(source, seen::add).subscribe(subscriber);
    }
}
