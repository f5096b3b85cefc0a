package ndrive;

/**
 * The steps of sending a quick road report; kind picks which. 3: the report's request is built:
 * sending starts and the request is posted; 5: the sending failed (logged); 0: sending is over.
 */
public final class ReportsResultCallback implements Acceptor, Action {
    public final ReportsPresenterImpl presenter;
    public final int kind;

    public ReportsResultCallback(ReportsPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 3:
                this.presenter.sending.onNext(Boolean.TRUE);
                try {
                    this.presenter.send((HttpRequest2) value);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                break;
            case 5:
                ReportsPresenterImpl.LOG.error((Throwable) value, "Sending the report failed");
                break;
            default:
                throw new IllegalArgumentException("No report step " + this.kind);
        }
    }

    @Override
    public final void run() {
        this.presenter.sending.onNext(Boolean.FALSE);
    }
}
