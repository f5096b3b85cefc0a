package ndrive;

/**
 * A holder of a replaceable context, told apart by its period (ClockState). ContextHolder is the
 * first commit's Context holder.
 */
public abstract class ContextBase {
    public abstract long getPeriod();

    public abstract Invoker getContext();

    public abstract void setContext(Invoker context);
}
