/*
 * Each time accept receives a ResultEmitter, it subscribes target with an observer chosen by mode.
 * Mode 0 uses a MapToMaybeObserver carrying transform; every other mode uses a
 * SingleToMaybeObserver built from this adapter.
 */
package ndrive;

public final class ConsumerAdapter3 implements DispatchCallback {

    public final int mode;
    public final Reducer transform;
    public final CH0 target;

    public ConsumerAdapter3(CH0 target, Reducer transform, int mode) {
        this.mode = mode;
        // Only mode 1 rejects a null target at construction.
        if (mode == 1 && target == null) {
            throw new NullPointerException("originalSingle must not be null");
        }
        this.target = target;
        this.transform = transform;
    }

    @Override
    public final void accept(Object requestId) {
        switch (this.mode) {
            case 0:
                ResultEmitter apiResponse = (ResultEmitter) requestId;
                MapToMaybeObserver op = new MapToMaybeObserver(apiResponse, this.transform);
                // The observer is attached to the emitter before target.j runs, so it is in place
                // before any signal target delivers during subscription.
                apiResponse.setDisposable(op);
                this.target.j(op);
                return;
            default:
                ResultEmitter resp = (ResultEmitter) requestId;
                SingleToMaybeObserver listener = new SingleToMaybeObserver(this, resp);
                resp.setDisposable(listener);
                this.target.j(listener);
                return;
        }
    }

}
