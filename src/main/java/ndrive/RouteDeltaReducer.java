package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * A bound reference to a two-argument method (receiver, declaring class, name and JVM signature),
 * used as a scan accumulator: the state so far and the next deltas give the next state.
 */
public final class RouteDeltaReducer implements Function2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public RouteDeltaReducer(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object deltas) {
        return CallbackReference.callNamed(this.owner, this.receiver, this.name, state, deltas);
    }
}
