package ndrive;

/**
 * Shared callbacks for subscribe and the operators: do nothing, pass the value on, always pass, or
 * report an error nobody handles.
 */
public final class RxFunctions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final Runnable EMPTY_RUNNABLE = () -> {
    };
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final IdentityFunction IDENTITY = new IdentityFunction();
    public static final TruePredicate alwaysTrue = new TruePredicate();
    public static final Acceptor ERROR_CONSUMER = error -> LogConfig.reportError((Throwable) error);

    private RxFunctions() {
    }
}
