/*
 * Emits its stored value and then completes, by subscribing each subscriber to Observable2.just of
 * that value.
 */
package ndrive;

/** A stream of one value, then completion. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class JustResult extends Observable2 {
    public final Object value;

    public JustResult(Object value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.just(this.value).subscribe(subscriber);
    }
}
