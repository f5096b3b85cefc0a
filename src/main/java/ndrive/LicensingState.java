package ndrive;

/** Whether the app holds a valid licence, as the licence gate last saw it. */
public final class LicensingState {
    public final boolean licensed;

    public LicensingState(boolean licensed) {
        this.licensed = licensed;
    }
}
