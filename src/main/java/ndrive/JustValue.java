package ndrive;

/** A value known at once: as a stream, that value then completion. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class JustValue extends Observable2 {
    public final Object value;

    public JustValue(Object value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.just(this.value).subscribe(subscriber);
    }
}
