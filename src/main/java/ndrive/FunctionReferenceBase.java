package ndrive;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function of a receiver, as Kotlin compiles `receiver::name` (RouteOptionsMapper). */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
