package ndrive;

/** A hook that may replace a stream source as it is assembled (see AssemblyHooks). */
public interface HookFunction extends Reducer {
    default Object call(Object source) {
        return apply(source);
    }
}
