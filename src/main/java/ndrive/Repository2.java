package ndrive;

/**
 * The lifecycle events of a car screen, for the parts of the screen that follow them: the
 * FragmentLifecycleEvents its BaseFragment publishes.
 */
public final class Repository2 implements LifecycleProvider {
    public final BaseFragment fragment;
    /** Tells the screen's loaders that its data changed (a delete finished), so they load again. */
    public final StateSubject events = StateSubject.create();

    public Repository2(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Observable3 lifecycle() {
        return (Observable3) this.fragment.lifecycleHolder.target;
    }
}
