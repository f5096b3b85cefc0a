package ndrive;

/** A fragment's lifecycle callbacks, as emitted by BaseFragment's lifecycle subject. */
public enum FragmentLifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
