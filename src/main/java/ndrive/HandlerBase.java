package ndrive;

/**
 * A holder of a replaceable handler, told apart by its code (CallbackHolder).
 */
public abstract class HandlerBase {
    public abstract long getCode();

    public abstract Invoker getHandler();

    public abstract void setHandler(Invoker invoker);
}
