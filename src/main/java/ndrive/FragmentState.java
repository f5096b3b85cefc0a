package ndrive;

/** A presenter fragment known by its tag in a screen navigator (detached once another one shows). */
public final class FragmentState {
    public TagInterface manager;
    public final String tag;

    public FragmentState(TagInterface manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }
}
