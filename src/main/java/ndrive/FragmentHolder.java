/*
 * Holds a fragment host and asks its fragment manager to refresh its view when refresh is called.
 */
package ndrive;

public final class FragmentHolder {
    public final FragmentHost fragmentHost;

    public FragmentHolder(androidx.fragment.app.j fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    public final void refresh() {
        this.fragmentHost.fragmentManager.refreshView();
    }
}
