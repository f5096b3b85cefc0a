/*
 * One-argument function that ignores its input and streams licensing data for the stored id.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class ListFunction extends Lambda implements Invoker {

    public final int variant;
    public final LicenseStateHolder holder;
    public final long id;

    public ListFunction(LicenseStateHolder holder, long j, int i) {
        // The 1 passed to Lambda is this function's arity.
        super(1);
        this.variant = i;
        this.holder = holder;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 streams items; every other variant streams entries. The result of
                // either lookup must be an Iterable.
                return Observable2.fromIterable((Iterable) this.holder.licensing.itemsFor(this.id));
            default:
                return Observable2.fromIterable((Iterable) this.holder.licensing.entriesFor(this.id));
        }
    }
}
