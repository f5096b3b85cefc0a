package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class GuardedInvoker extends Lambda implements ZeroArgFunction {
    public final int variant;
    public final ZeroArgFunction delegate;

    public GuardedInvoker(ZeroArgFunction zeroArgFunction, int i) {
        super(0);
        this.variant = i;
        this.delegate = zeroArgFunction;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the delegate for its effect only. Any Throwable is wrapped in a
        // failure result and passed to ResultUnwrapper.throwOnFailure, and a normal return yields
        // Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                ZeroArgFunction zeroArgFunction = this.delegate;
                Object outcome;
                try {
                    outcome = zeroArgFunction.invoke();
                } catch (Throwable th) {
                    outcome = new kotlin.Result.Failure(th);
                }
                kotlin.ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            }
            // Any other variant expects the delegate to return a List. An unverified SSL peer
            // gives MainThreadScheduler.EMPTY instead, and other exceptions propagate.
            default: {
                List list;
                try {
                    // lets javac accept the catch below; the delegate may throw this checked exception undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.delegate.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    list = MainThreadScheduler.EMPTY;
                }
                return list;
            }
        }
    }
}
