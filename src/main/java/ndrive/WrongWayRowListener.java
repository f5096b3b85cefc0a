package ndrive;

/**
 * Applies a switch of the wrong-way warning settings: 0 turns safe mode on, 1 off; 2 turns the
 * warnings on, 3 off. The screen is rebuilt after each change.
 */
public final class WrongWayRowListener implements Action {
    public final WrongWayWarningFragment fragment;
    public final int kind;

    public WrongWayRowListener(WrongWayWarningFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                AppSettings.display.wrongWaySafeMode.setEnabled(kind == 0);
                fragment.refreshSettings();
                return;
            default:
                fragment.setWrongWayEnabled(kind == 2);
        }
    }
}
