package ndrive;

/** A stream as it is assembled: through the assembly hook when one is set (see AssemblyHooks). */
public final class RxAssembly {
    private RxAssembly() {
    }

    public static Observable3 wrap(ObservableCore source) {
        HookFunction hook = AssemblyHooks.sourceHook;
        Object hooked = hook != null ? hook.apply(source) : source;
        return Observable3.wrap((ObservableCore) hooked);
    }
}
