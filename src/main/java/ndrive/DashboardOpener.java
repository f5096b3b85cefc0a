package ndrive;

/** Kind 0: opens (or closes) the map screen's dashboard; opening also locks the map on the location. */
public final class DashboardOpener implements Runnable {
    public final MapViewerPresenter presenter;
    public final boolean open;
    public final int kind;

    public DashboardOpener(MapViewerPresenter presenter, boolean open, int kind) {
        this.presenter = presenter;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                presenter.dashboard().set(Boolean.valueOf(open));
                if (open) {
                    presenter.setLockMode(LocationLockState.LOCKED);
                }
                break;
        }
    }
}
