/*
 * Transformer over an Observable3, chosen by kind. Kinds 0 and 1 both subscribe on
 * IoSchedulers.get() and observe on MainThreadScheduler.INSTANCE; any other value filters through
 * ConstantFilter(18). apply delegates to transform.
 */
package ndrive;

public final class SchedulerTransformer implements ExtendedMarker {
    public final int kind;

    public SchedulerTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        return transform(obj);
    }

    @Override
    public final Object transform(Object obj) {
        // An input of any other type throws ClassCastException.
        Observable3 observable3 = (Observable3) obj;
        switch (this.kind) {
            case 0:
                return observable3.subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE);
            case 1:
                return observable3.subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE);
            default:
                return observable3.filter(new ConstantFilter(18));
        }
    }
}
