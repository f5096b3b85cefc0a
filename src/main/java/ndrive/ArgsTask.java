package ndrive;

import java.util.concurrent.Callable;

/**
 * Hands on the arguments it was made with when called (kind 4: the report to send).
 */
public final class ArgsTask implements Callable {
    public final Object args;
    public final int kind;

    public ArgsTask(Object args, int kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return args;
    }
}
