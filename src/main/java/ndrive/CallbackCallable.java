/*
 * Builds a CommandValue from the request field, which must be set before call, or call throws
 * NullPointerException. Kind 0 yields a value named "internal.registerCallback" that carries the
 * request's callback. Every other kind yields a value named after the request's commandName.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class CallbackCallable implements Callable {
    public final int kind;
    public CommandRequest request;

    public CallbackCallable(int mode) {
        this.kind = mode;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                CommandRequest commandRequest = this.request;
                CommandValue result = new CommandValue("internal.registerCallback");
                result.callback = commandRequest.callback;
                return result;
            default:
                return new CommandValue(this.request.commandName);
        }
    }
}
