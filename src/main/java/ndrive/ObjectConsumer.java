/*
 * Adapts a Kotlin lambda into an Acceptor that passes each accepted object to it. The lambda is
 * cast to Invoker when the object is built. Every mode, including values with no case of their
 * own, makes accept call invoke exactly once with the object.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class ObjectConsumer implements Acceptor {
    public final Invoker action;
    public final int mode;

    public ObjectConsumer(Lambda function, int mode) {
        this.mode = mode;
        // Throws ClassCastException here, not in accept, if the lambda does not implement Invoker.
        this.action = (Invoker) function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.action.invoke(obj);
                return;
            case 1:
                this.action.invoke(obj);
                return;
            case 2:
                this.action.invoke(obj);
                return;
            case 3:
                this.action.invoke(obj);
                return;
            case 4:
                Invoker invoker = this.action;
                invoker.invoke(obj);
                return;
            default:
                this.action.invoke(obj);
                return;
        }
    }
}
