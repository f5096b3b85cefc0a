package ndrive;

/** A result that is there at once: the value, as an AsyncResult. */
public final class ReadyResult extends AsyncResult {
    public ReadyResult(Object value) {
        super(Observable2.just(value));
    }
}
