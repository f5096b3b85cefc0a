package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Hands each value on to a created stream's emitter. */
public final class EmitterForwarder extends Lambda implements Invoker {
    public final EventEmitter emitter;

    public EmitterForwarder(EventEmitter emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object value) {
        this.emitter.onNext(value);
        return Unit.INSTANCE;
    }
}
