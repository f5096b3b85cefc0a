package ndrive;

/** What the navigation screen shows: whether navigation is on, and the item selected on it (null for none). */
public final class NavigationViewState {
    public final boolean enabled;
    public final Object selection;

    public NavigationViewState(boolean enabled, Object selection) {
        this.enabled = enabled;
        this.selection = selection;
    }
}
