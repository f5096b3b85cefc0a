package ndrive;

/** The hook every assembled source goes through; none by default, so sources stay as they are. */
public final class AssemblyHooks {
    public static volatile HookFunction sourceHook;

    private AssemblyHooks() {
    }
}
