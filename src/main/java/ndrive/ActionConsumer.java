package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Subscriber callback that hands each value to its function (a Kotlin function or an Invoker); kind only tells the call sites apart.
 */
public class ActionConsumer implements Acceptor {
    public final int kind;
    public final Object function;

    public ActionConsumer(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        if (this.function instanceof Function1) {
            ((Function1) this.function).invoke(obj);
        } else {
            ((Invoker) this.function).invoke(obj);
        }
    }
}
