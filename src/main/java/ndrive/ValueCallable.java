/*
 * Source that emits one fixed value; observers get their ScalarEmitter through onSubscribe before
 * it runs, and call returns the same value synchronously.
 */
package ndrive;

public final class ValueCallable extends ScalarSource implements ResultCallable {
    public final Object value;

    public ValueCallable(Object callable) {
        this.value = callable;
    }

    @Override
    public void subscribeActual(Observer s) {
        Observer observer = s;
        ScalarEmitter sd = new ScalarEmitter(observer, this.value);
        observer.onSubscribe(sd);
        sd.run();
    }

    @Override
    public Object call() {
        return this.value;
    }
}
